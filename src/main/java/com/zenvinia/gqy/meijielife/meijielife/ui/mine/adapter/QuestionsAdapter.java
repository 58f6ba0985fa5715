/*
 * Turns each QuestionsInfo into either a question row or an answer row of item_questions, chosen
 * by whether it carries question text.
 */
package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.QuestionsInfo;

import java.util.List;

/**
 * Common questions: a question row shows the question in bold, an answer row one line of its
 * answer.
 */
public class QuestionsAdapter extends OwnListAdapter<QuestionsInfo> {

    public QuestionsAdapter(Context context, List<QuestionsInfo> list) {
        super(context, R.layout.item_questions, list);
    }

    @Override
    protected void bind(View row, int position, QuestionsInfo info) {
        TextView tvQuestion = (TextView) row.findViewById(R.id.tv_question);
        TextView tvAnswer = (TextView) row.findViewById(R.id.tv_answer);
        // A non-null question makes a question row; otherwise content is shown as the answer. Each
        // branch sets the visibility of both views, so a reused row never keeps the state of the
        // other kind.
        if (info.getQuestion() != null) {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(info.getQuestion());
            tvAnswer.setVisibility(View.GONE);
        } else {
            tvQuestion.setVisibility(View.GONE);
            tvAnswer.setVisibility(View.VISIBLE);
            tvAnswer.setText(info.getContent());
        }
    }
}
