package com.zenvinia.gqy.meijielife.meijielife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of starting the app here: starts the replacement server, points the app at it, starts the
 * launcher (or -Dlaunch=CLASS) in Robolectric and carries out the steps of -Dsteps="a;b;…" or of the file
 * -Dsteps.file=F (one a line): click:ID, type:ID=TEXT, back, wait[:MS]. After each step it prints the current
 * activity and its visible view tree and writes target/launch/NN-Activity.png. No assertions.
 * Not matched by Surefire's default includes: mvn -q test -Dtest=Launch -Dsteps="wait:3000"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Test
    public void launch() throws Exception {
        Object server = Class.forName("server.LifeServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("meijielife.server", (String) server.getClass().getMethod("baseUrl").invoke(server));
        String name = System.getProperty("launch",
                "com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity");
        start(new Intent(RuntimeEnvironment.getApplication(), Class.forName(name)));
        List<String> steps = new ArrayList<>();
        if (System.getProperty("steps.file") != null) {
            steps.addAll(Files.readAllLines(Paths.get(System.getProperty("steps.file"))));
        } else if (System.getProperty("steps") != null) {
            steps.addAll(Arrays.asList(System.getProperty("steps").split(";")));
        }
        show(0, "start");
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i).trim();
            if (step.isEmpty()) continue;
            Activity current = top();
            if (step.startsWith("click:")) {
                find(current, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                String[] idText = step.substring(5).split("=", 2);
                ((TextView) find(current, idText[0])).setText(idText.length > 1 ? idText[1] : "");
            } else if (step.equals("back")) {
                current.onBackPressed();
            } else if (step.startsWith("wait")) {
                long ms = step.contains(":") ? Long.parseLong(step.substring(5)) : 2000;
                for (long t = 0; t < ms; t += 100) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    follow();
                }
            } else {
                System.out.println("unknown step: " + step);
            }
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            show(i + 1, step);
        }
        server.getClass().getMethod("stop").invoke(server);
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    /** Starts what the current activity or the application started; drops finished activities. */
    private void follow() throws Exception {
        for (int guard = 0; guard < 10; guard++) {
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean finished = false;
            while (stack.size() > 1 && top().isFinishing()) {
                stack.remove(stack.size() - 1).pause().stop().destroy();
                finished = true;
            }
            if (next == null || next.getComponent() == null) {
                if (!finished) return;
                continue;
            }
            start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.getWindow().getDecorView().findViewById(id);
        if (view == null) throw new IllegalArgumentException("no view #" + idName + " in " + activity);
        return view;
    }

    private void show(int n, String step) throws Exception {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== step " + n + " (" + step + "): " + activity.getClass().getName());
        dump(root, "");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File(String.format("target/launch/%02d-%s.png", n, activity.getClass().getSimpleName()));
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot -> " + out);
        }
    }

    private static void dump(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
