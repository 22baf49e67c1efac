// Stands in for App Inventor's AppInventorCompatActivity: the activity whose look follows the app's theme mode.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;

public class AppInventorCompatActivity extends Activity
{
  private static boolean classicMode;

  public static void setClassicModeFromYail(boolean classic)
  {
    classicMode = classic;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    setTheme(classicMode ? android.R.style.Theme_Holo_Light : android.R.style.Theme_Material_Light_DarkActionBar);
    super.onCreate(savedInstanceState);
  }
}
