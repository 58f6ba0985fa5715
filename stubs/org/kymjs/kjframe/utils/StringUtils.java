// Stand-in for KJFrame's org.kymjs.kjframe.utils.StringUtils: only isEmpty is called.
package org.kymjs.kjframe.utils;

public class StringUtils {

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence input) {
        // Text of only spaces, tabs or line breaks is not empty here, while KJFrame's isEmpty
        // counts it as empty.
        return input == null || input.length() == 0;
    }
}
