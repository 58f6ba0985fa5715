/*
 * Drives the app through hand-written steps in Robolectric, acting as the Android system around
 * it. launch() first sets up the server, the permissions, the storage and the media store. It then
 * starts the first screen and runs each step against the topmost screen's windows. The screen
 * stack lives in two parallel lists, stack and requests, which only start() and follow() change.
 * follow() runs after every step and every wait slice, so screens and services the app started,
 * and screens it finished, are taken in before the next step looks. find(), tap(), wheels() and
 * withText() search the list from windows() topmost first, so a dialog wins over the screen
 * beneath it.
 */
package com.zenvinia.gqy.meijielife.meijielife;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTTransmitMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The host's part of starting the app here: starts the replacement server, points the app at it, grants the
 * permissions the app asks for (as a user allowing them), mounts the device's storage and puts a photo in its
 * Pictures folder and media store, starts the launcher (or -Dlaunch=CLASS) in Robolectric and carries out the steps
 * of -Dsteps="a;b;…" or of the file -Dsteps.file=F (one a line): click:ID, type:ID=TEXT (ID may be ID/ID: the view
 * inside the view of the first id), tap:TEXT (the shown view with that text or description, in an open dialog or
 * popup first; a list or grid item through its list, otherwise its nearest clickable parent), scroll:ID (the list,
 * grid or scroll view down by its height, as a swipe), wheel:N=TEXT (turns the N-th wheel of an open picker to
 * TEXT, as a finger does), code:ID=TEL (types the last SMS code the server
 * sent to TEL), push:PAYLOAD (hands a push message to the push stand-in, as the push service does), back (the back
 * key, through onKeyDown/onKeyUp), wait[:MS]. As Android does, it starts the screens and services the app starts,
 * pauses and stops the screen beneath, and when a screen finishes hands its result to the screen that started it
 * for one and restarts and resumes that. After each step it prints the current activity's visible view tree, the
 * windows open over it and new toasts and notifications, and writes target/launch/NN-Activity.png. No assertions.
 * Not matched by Surefire's default includes: mvn -q test -Dtest=Launch -Dsteps="wait:3000"
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /**
     * Controllers of the open screens, bottom first; the last one is the screen the steps act on,
     * and each index matches the same index in requests.
     */
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    /** The request code each screen of the stack was started with (-1: not for a result). */
    private final List<Integer> requests = new ArrayList<>();
    /**
     * Started services by class name, so a second start of the same class reaches the same
     * instance with onStartCommand, and onCreate runs only once.
     */
    private final Map<String, Service> services = new HashMap<>();
    /**
     * Start id handed to onStartCommand, counted across all services: the first start of any
     * service gets 1, the next 2.
     */
    private int starts;
    /**
     * How many posted notifications show() has already printed, so each later call prints only the
     * newer ones.
     */
    private int notices;
    /**
     * Toast count show() last saw; when it rises only the latest toast's text is printed, so two
     * toasts in one step give one line.
     */
    private int toasts;

    @Test
    public void launch() throws Exception {
        // The server class is loaded and called by reflection; the instance is kept for lastCode
        // in code: steps and stopped after the last step.
        Object server = Class.forName("server.LifeServer").getMethod("start", int.class).invoke(null, 0);
        // Its base URL goes into the meijielife.server property before any screen starts, so the
        // first screen already sees it.
        System.setProperty("meijielife.server", (String) server.getClass().getMethod("baseUrl").invoke(server));
        String name = System.getProperty("launch",
                "com.zenvinia.gqy.meijielife.meijielife.ui.start.activity.StartActivity");
        Application app = RuntimeEnvironment.getApplication();
        // Grants exactly the permissions the manifest requests, so runtime permission checks pass
        // as if the user had allowed each.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        // Storage is marked mounted before the public Pictures folder is asked for, so code that
        // checks the storage state goes ahead.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        File photo = new File(pictures, "photo.png");
        try (FileOutputStream stream = new FileOutputStream(photo)) {
            // A 120 by 120 opaque bitmap written as lossless PNG; the file exists before the media
            // store below reports its path.
            Bitmap picture = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
            picture.eraseColor(0xFF3F8FD0); // a plain blue square that shows where it is used
            picture.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        // The media store, as a phone's scanner keeps it: its images are the photo.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Every query gets a cursor with only the DATA column, whatever columns, filter or
            // order it asks for; only the external images URI gets the single row with the photo's
            // path, any other URI an empty cursor.
            @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
                if (uri.equals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI)) {
                    cursor.addRow(new Object[] {photo.getPath()});
                }
                return cursor;
            }
            // Reads only: no type, inserts give no URI, deletes and updates touch zero rows.
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String where, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
        });
        // -1 marks the first screen as not started for a result, so follow() never hands it a
        // result.
        start(new Intent(app, Class.forName(name)), -1);
        List<String> steps = new ArrayList<>();
        // A steps file wins over -Dsteps when both are set; with neither, only the start screen is
        // shown.
        if (System.getProperty("steps.file") != null) {
            steps.addAll(Files.readAllLines(Paths.get(System.getProperty("steps.file"))));
        } else if (System.getProperty("steps") != null) {
            // split drops trailing empty pieces, so a closing ';' adds no step; blank steps are
            // skipped in the loop.
            steps.addAll(Arrays.asList(System.getProperty("steps").split(";")));
        }
        // Step 0 is the state right after the first screen resumed.
        show(0, "start");
        for (int i = 0; i < steps.size(); i++) {
            String step = steps.get(i).trim();
            if (step.isEmpty()) continue;
            // Screen and windows are read afresh for each step, since the previous step may have
            // opened a screen or dialog.
            Activity current = top();
            List<View> windows = windows(current);
            if (step.startsWith("click:")) {
                find(windows, step.substring(6)).performClick();
            } else if (step.startsWith("type:")) {
                // Split at the first '=' only, so the text may itself contain '='; type:ID with no
                // '=' clears the field.
                String[] idText = step.substring(5).split("=", 2);
                ((TextView) find(windows, idText[0])).setText(idText.length > 1 ? idText[1] : "");
            } else if (step.startsWith("tap:")) {
                tap(windows, step.substring(4));
            } else if (step.startsWith("scroll:")) {
                View view = find(windows, step.substring(7));
                // A list moves with scrollListBy so its adapter binds the rows that come in; other
                // views shift their content by one height, e.g. 800 px down for an 800 px tall
                // scroll view.
                if (view instanceof AbsListView) {
                    ((AbsListView) view).scrollListBy(view.getHeight()); // brings its next rows in
                } else {
                    view.scrollBy(0, view.getHeight());
                }
            } else if (step.startsWith("wheel:")) {
                String[] nText = step.substring(6).split("=", 2);
                List<NumberPicker> wheels = new ArrayList<>();
                // Only the topmost window is searched, and N counts from 1 in the order wheels()
                // finds them, so wheel:2=… turns the second picker of the open dialog.
                wheels(windows.get(0), wheels);
                turn(wheels.get(Integer.parseInt(nText[0]) - 1), nText[1]);
            } else if (step.startsWith("code:")) {
                String[] idTel = step.substring(5).split("=", 2);
                // The server is asked for the code it last sent to the number after '=', and the
                // code goes into the view named before it.
                Object code = server.getClass().getMethod("lastCode", String.class).invoke(server, idTel[1]);
                ((TextView) find(windows, idTel[0])).setText(String.valueOf(code));
            } else if (step.startsWith("push:")) {
                byte[] payload = step.substring(5).getBytes(StandardCharsets.UTF_8);
                // Task and message ids carry the step index, so each push of a run is distinct.
                GTTransmitMessage message = new GTTransmitMessage("launch", "task" + i, "msg" + i, payload);
                if (!PushManager.getInstance().deliver(app, message)) {
                    System.out.println("no push receiver registered yet");
                }
            } else if (step.equals("back")) {
                // Both halves of the key press go through the activity's dispatch, as a real press
                // does, so screens overriding onKeyDown or onKeyUp see the back key.
                boolean down = current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                // onBackPressed runs only when neither the down nor the up event was handled.
                if (!current.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK)) && !down) {
                    current.onBackPressed(); // nobody handled the key
                }
            } else if (step.startsWith("wait")) {
                // A bare wait lasts 2000 ms; wait:MS reads the number after the colon.
                long ms = step.contains(":") ? Long.parseLong(step.substring(5)) : 2000;
                // Runs in 100 ms slices, each sleeping in real time for the server's threads and
                // moving the looper clock as much, then taking in started screens; e.g. wait:250
                // runs three slices, 300 ms.
                for (long t = 0; t < ms; t += 100) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    follow();
                }
            } else {
                System.out.println("unknown step: " + step);
            }
            // Runs what the step posted, then follow() takes in the screens and services it
            // started before the state is shown.
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            show(i + 1, step);
        }
        // The server is stopped only here, after the last step.
        server.getClass().getMethod("stop").invoke(server);
    }

    /**
     * The activity of the last controller; after the first start() the stack is never empty.
     */
    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    /** Starts a screen over the current one, which is paused and then stopped. */
    private void start(Intent intent, int request) throws Exception {
        // Only the intent's explicit component is used, and its class must be an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> beneath = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        // The order follows Android's: the screen beneath pauses, setup() creates, starts and
        // resumes the new one, and only then does the one beneath stop.
        if (beneath != null) beneath.pause();
        stack.add(Robolectric.buildActivity(type, intent).setup());
        // The request code goes in at the same index as the controller, keeping the two lists
        // parallel.
        requests.add(request);
        if (beneath != null) beneath.stop();
    }

    /** Starts the screens and services that the app started; drops finished screens, handing a screen started
     *  for a result its result and resuming it when it comes back on top. */
    private void follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // At most ten rounds; each round that changed something idles the looper and looks again,
        // since new screens can start or finish others in their first callbacks.
        for (int guard = 0; guard < 10; guard++) {
            List<IntentForResult> started = new ArrayList<>();
            // Only the top screen's started intents are drained; each is put in front, so they are
            // started in the reverse of the order they were drained.
            for (IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            boolean changed = false;
            for (IntentForResult next : started) {
                // Intents without a component are dropped, since only explicit screens can be
                // built.
                if (next.intent.getComponent() == null) continue;
                start(next.intent, next.requestCode);
                changed = true;
            }
            // Walks from the top down and never removes the last screen left, so the stack keeps
            // its bottom screen even when that one finishes.
            for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
                if (!stack.get(i).get().isFinishing()) continue;
                ActivityController<? extends Activity> done = stack.remove(i);
                int request = requests.remove(i);
                changed = true;
                // After the removal, i below the size means the finished screen was not the top
                // one.
                if (i < stack.size()) {
                    done.destroy(); // already stopped beneath the top
                    continue;
                }
                // For the top screen Android's order is kept: it pauses, the one beneath restarts,
                // gets its result, resumes, and only then is the finished one stopped and
                // destroyed.
                done.pause();
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1);
                back.restart();
                // The result carries the finished screen's start intent, its result code and data;
                // a screen started with request -1 gets nothing.
                if (request >= 0) {
                    shadowOf(back.get()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(),
                            shadowOf(done.get()).getResultIntent());
                }
                back.resume();
                done.stop().destroy();
            }
            for (int i = 0; i < stack.size(); i++) {
                // Only the bottom screen reports being task root, set again each round as screens
                // come and go.
                shadowOf(stack.get(i).get()).setIsTaskRoot(i == 0);
            }
            // Services the app started are drained from the application, and each one drained
            // counts as a change.
            for (Intent next; (next = shadowOf(app).getNextStartedService()) != null; changed = true) {
                Service service = services.get(next.getComponent().getClassName());
                if (service == null) {
                    Class<?> type = Class.forName(next.getComponent().getClassName());
                    service = Robolectric.buildService(type.asSubclass(Service.class), next).create().get();
                    services.put(next.getComponent().getClassName(), service);
                }
                // Flags 0 and a fresh start id each time; the service's return value is not used.
                service.onStartCommand(next, 0, ++starts);
            }
            // Stops once a round found nothing to start, finish or run.
            if (!changed) return;
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The windows open over the activity (dialogs, popups), topmost first, then the activity's own. */
    private static List<View> windows(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        List<View> roots = new ArrayList<>();
        // Roots are walked in the window manager's order: meeting the activity's own decor clears
        // what came before, dropping windows of screens beneath it, and each later shown root goes
        // in front, so the last one added comes first.
        for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
            View root = WindowManagerGlobal.getInstance().getRootView(name);
            if (root == decor) {
                roots.clear();
            } else if (root.isShown()) {
                roots.add(0, root);
            }
        }
        // The activity's own window always comes last, whether or not other windows were kept.
        roots.add(decor);
        return roots;
    }

    /** The view of id ID (or ID/ID…: the one inside the view of the id before it) in the windows, topmost first. */
    private static View find(List<View> windows, String idName) {
        // Id names are looked up in the app package through the topmost window's context.
        Context context = windows.get(0).getContext();
        for (View root : windows) {
            View view = root;
            // Each segment searches inside the view found for the segment before; e.g. list/name
            // finds the first view with id name inside list. An unknown name (identifier 0) or a
            // missing view gives null, and the next window is tried.
            for (String name : idName.split("/")) {
                int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
                view = id == 0 || view == null ? null : view.findViewById(id);
            }
            if (view != null) return view;
        }
        // Throws when no window holds the whole path.
        throw new IllegalArgumentException("no view #" + idName);
    }

    /** Taps the first shown view showing text (or described by it, as a picture): a list or grid item through its
     *  list, otherwise the view or its nearest clickable parent takes the click. Typed text (an EditText) is not
     *  looked at. */
    private static void tap(List<View> windows, String text) {
        // Windows are tried topmost first; the first window holding a match takes the tap, even if
        // later windows match too.
        for (View root : windows) {
            View view = withText(root, text);
            if (view == null) continue;
            // Climbs from the matched view towards the window root; a clickable view on the way is
            // clicked before a list parent is looked at, so a clickable row gets its own click
            // rather than the list's item click.
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.isClickable()) {
                    v.performClick();
                    return;
                }
                if (v.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) v.getParent();
                    // The row is clicked through its AdapterView with its adapter position and
                    // item id, which is what reaches an OnItemClickListener.
                    int position = list.getPositionForView(v);
                    list.performItemClick(v, position, list.getItemIdAtPosition(position));
                    return;
                }
            }
            // With no clickable ancestor and no list above it, the matched view itself gets
            // performClick.
            view.performClick();
            return;
        }
        throw new IllegalArgumentException("no shown view with text " + text);
    }

    /** The first shown view showing text or described by it, not on a pager's page beside the one shown. */
    private static View withText(View view, String text) {
        // Hidden views and their subtrees are skipped; a ViewPager child counts only when its left
        // edge equals the pager's scroll, so with 1080 px pages scrolled to 1080 only the second
        // page is searched.
        if (!view.isShown() || view.getParent() instanceof ViewPager
                && view.getLeft() != ((View) view.getParent()).getScrollX()) return null;
        // The trimmed text must equal the whole step text; EditText contents are never matched, so
        // typed text doesn't pass for a label.
        if (view instanceof TextView && !(view instanceof EditText)
                && text.equals(((TextView) view).getText().toString().trim())) return view;
        if (text.equals(String.valueOf(view.getContentDescription()))) return view;
        // Depth first in child order, so a match under an earlier child wins over one under a
        // later child.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The wheels (NumberPickers) shown in view, in order. */
    private static void wheels(View view, List<NumberPicker> wheels) {
        // Hidden views and all they hold are skipped, so pickers on a hidden page don't count; a
        // picker's own children are not searched, and the list fills in depth-first child order.
        if (!view.isShown()) return;
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Turns the wheel to the item showing text and tells its listener, as a finger's turn does. */
    private static void turn(NumberPicker wheel, String text) throws Exception {
        int old = wheel.getValue();
        // The value is the minimum plus the index of the displayed text: with minimum 1 and
        // displayed values a, b, c, text b has index 1 and gives value 2.
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(text);
        if (index < 0) throw new IllegalArgumentException("no wheel item " + text);
        int value = wheel.getMinValue() + index;
        wheel.setValue(value);
        // setValue does not call the change listener, so the listener is read from NumberPicker's
        // private field and called by hand, and only when the value actually changed.
        Field field = NumberPicker.class.getDeclaredField("mOnValueChangeListener");
        field.setAccessible(true);
        NumberPicker.OnValueChangeListener listener = (NumberPicker.OnValueChangeListener) field.get(wheel);
        if (listener != null && value != old) listener.onValueChange(wheel, old, value);
    }

    private void show(int n, String step) throws Exception {
        Activity activity = top();
        View root = activity.getWindow().getDecorView();
        System.out.println("== step " + n + " (" + step + "): " + activity.getClass().getName());
        dump(root, "");
        List<View> windows = windows(activity);
        // Every window but the last, which is the activity's own, is printed as lying over it.
        for (View window : windows.subList(0, windows.size() - 1)) {
            System.out.println("-- over it:");
            dump(window, "");
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        for (; notices < posted.size(); notices++) {
            Notification notice = posted.get(notices);
            System.out.println("notification: " + notice.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                    + notice.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // A screenshot is taken only when the decor has been laid out; a zero width or height
        // skips it.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // Named by two-digit step number and screen class, e.g. step 3 on HomeActivity gives
            // target/launch/03-HomeActivity.png; a later run writes over files of the same name.
            File out = new File(String.format("target/launch/%02d-%s.png", n, activity.getClass().getSimpleName()));
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot -> " + out);
        }
    }

    private static void dump(View view, String indent) {
        // Views that are not VISIBLE are left out, with everything inside them.
        if (view.getVisibility() != View.VISIBLE) return;
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                // An id with no resource entry makes the lookup throw, so the raw number is
                // printed instead.
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        // TextViews show their text in quotes, even when it is empty; other views show their
        // description in brackets when they have one.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\""
                : view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
