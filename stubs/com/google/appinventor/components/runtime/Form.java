// Stands in for App Inventor's Form: the screen's activity, the container of its top-level components.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class Form extends AppInventorCompatActivity
  implements Component, ComponentContainer, HandlesEventDispatching
{
  /** AlignHorizontal's values, 1 left, 2 right and 3 center, as Android gravities. */
  private static final int[] HORIZONTAL_GRAVITY = { Gravity.LEFT, Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL };
  private static Form activeForm;
  /** The forms of this application that have been opened, so that all of them can be closed. */
  private static final Set<Form> openForms = Collections.newSetFromMap(new WeakHashMap<>());
  private LinearLayout content;
  private String aboutScreen;
  private String appName;
  private String icon;
  /** What the components release when this form is destroyed. */
  private final ArrayList<Runnable> onDestroyListeners = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    activeForm = this;
    openForms.add(this);
    this.content = new LinearLayout(this);
    this.content.setOrientation(LinearLayout.VERTICAL);
    setContentView(this.content);
    $define();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    for (Runnable listener : this.onDestroyListeners)
    {
      listener.run();
    }
  }

  /** Runs the listener when this form is destroyed. */
  public void registerForOnDestroy(Runnable listener)
  {
    this.onDestroyListeners.add(listener);
  }

  /** Builds the screen: its properties, components and event handlers. */
  public abstract void $define();

  public static Form getActiveForm()
  {
    return activeForm;
  }

  /** Closes the active screen. */
  public static void finishActivity()
  {
    activeForm.finish();
  }

  /** Closes every activity of the application. */
  public static void finishApplication()
  {
    for (Form form : new ArrayList<>(openForms))
    {
      form.finish();
    }
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return this;
  }

  @Override
  public Form $form()
  {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component)
  {
    this.content.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  /** Tells the user that the function was denied the permission it needs. */
  public void PermissionDenied(Component component, String functionName, String permissionName)
  {
    Toast.makeText(this, "Permission " + permissionName + " was denied to " + functionName, Toast.LENGTH_LONG).show();
  }

  /** Calls the component's public Initialize() when it has one. */
  public void callInitialize(Object component) throws Throwable
  {
    try
    {
      component.getClass().getMethod("Initialize").invoke(component);
    }
    catch (NoSuchMethodException e)
    {
      // Nothing to initialize.
    }
  }

  public void Title(String title)
  {
    setTitle(title);
  }

  public void BackgroundColor(int argb)
  {
    this.content.setBackgroundColor(argb);
  }

  public void BackgroundImage(String path) throws IOException
  {
    this.content.setBackground(assetDrawable(path));
  }

  public void AlignHorizontal(int alignment)
  {
    this.content.setHorizontalGravity(HORIZONTAL_GRAVITY[alignment]);
  }

  public void AboutScreen(String aboutScreen)
  {
    // Only kept here; App Inventor's Form shows this text in the screen's About dialog.
    this.aboutScreen = aboutScreen;
  }

  public void AppName(String appName)
  {
    this.appName = appName;
  }

  public void Icon(String icon)
  {
    this.icon = icon;
  }

  /** The asset at this path as a drawable, or none for an empty path. */
  Drawable assetDrawable(String path) throws IOException
  {
    if (path.isEmpty())
    {
      return null;
    }
    try (InputStream in = getAssets().open(path))
    {
      return Drawable.createFromStream(in, path);
    }
  }
}
