// Stand-in for KJFrame's org.kymjs.kjframe.ui.ViewInject: only its toast helper, which shows a
// short Toast through the running application's context.
package org.kymjs.kjframe.ui;

import android.content.Context;
import android.widget.Toast;

public class ViewInject {

    public static void toast(String msg) {
        Toast.makeText(application(), msg, Toast.LENGTH_SHORT).show();
    }

    /** The running Application (ActivityThread.currentApplication(), a hidden framework method). */
    private static Context application() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running application", e);
        }
    }
}
