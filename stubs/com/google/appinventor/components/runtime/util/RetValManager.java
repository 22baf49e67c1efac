// A plain stand-in for App Inventor's RetValManager, the Companion's return channel, which is not rebuilt here: it logs.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager
{
  private static final String LOG_TAG = "RetValManager";

  public static void sendError(String error)
  {
    Log.e(LOG_TAG, error);
  }
}
