// Stands in for App Inventor's RuntimeErrorAlert: the dialog that reports a runtime error.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;
import com.google.appinventor.components.runtime.Form;

public class RuntimeErrorAlert
{
  /** Shows the message under the title, with one button that ends the application. */
  public static void alert(Object activity, String message, String title, String buttonText)
  {
    new AlertDialog.Builder((Activity) activity)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(buttonText, (dialog, which) -> Form.finishApplication())
        .show();
  }
}
