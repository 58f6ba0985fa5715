/*
 * Declares an empty class with no fields, methods or superclass beyond Object.
 */
package com.zenvinia.gqy.meijielife.meijielife.receiver;

public class NotificationClickReceiver {
}
