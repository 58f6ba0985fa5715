package com.zenvinia.gqy.meijielife.meijielife.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvinia.gqy.meijielife.meijielife.R;
import com.zenvinia.gqy.meijielife.meijielife.ui.mine.bean.QuestionsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Common questions: a question row shows the question in bold, an answer row one line of its
 * answer. The adapter keeps its own list; add() appends the rows the caller has loaded.
 */
public class QuestionsAdapter extends BaseAdapter {
    private Context mContext;
    private List<QuestionsInfo> list = new ArrayList<>();

    public QuestionsAdapter(Context context, List<QuestionsInfo> list) {
        this.mContext = context;
        if (list != null) {
            this.list.addAll(list);
        }
    }

    public void add(List<QuestionsInfo> infos) {
        if (infos != null) {
            list.addAll(infos);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_questions, parent, false);
        }
        TextView tvQuestion = (TextView) convertView.findViewById(R.id.tv_question);
        TextView tvAnswer = (TextView) convertView.findViewById(R.id.tv_answer);
        QuestionsInfo info = list.get(position);
        if (info.getQuestion() != null) {
            tvQuestion.setVisibility(View.VISIBLE);
            tvQuestion.setText(info.getQuestion());
            tvAnswer.setVisibility(View.GONE);
        } else {
            tvQuestion.setVisibility(View.GONE);
            tvAnswer.setVisibility(View.VISIBLE);
            tvAnswer.setText(info.getContent());
        }
        return convertView;
    }
}
