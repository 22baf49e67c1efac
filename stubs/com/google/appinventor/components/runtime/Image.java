// Stands in for App Inventor's Image: a picture on the screen.
package com.google.appinventor.components.runtime;

import android.widget.ImageView;

public class Image extends AndroidViewComponent
{
  public Image(ComponentContainer container)
  {
    super(container, new ImageView(container.$form()));
  }
}
