// Stands in for App Inventor's Button: a button that raises Click.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.TextView;
import java.io.IOException;

public class Button extends AndroidViewComponent implements View.OnClickListener
{
  private String image = "";

  public Button(ComponentContainer container)
  {
    super(container, new android.widget.Button(container.$form()));
    getView().setOnClickListener(this);
  }

  public String Text()
  {
    return ((TextView) getView()).getText().toString();
  }

  public void Text(String text)
  {
    ((TextView) getView()).setText(text);
  }

  public String Image()
  {
    return this.image;
  }

  /** The asset at this path drawn as the button's background. */
  public void Image(String path) throws IOException
  {
    getView().setBackground(this.container.$form().assetDrawable(path));
    this.image = path;
  }

  public void BackgroundColor(int argb)
  {
    getView().setBackgroundColor(argb);
  }

  @Override
  public void onClick(View view)
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
