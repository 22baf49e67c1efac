// Stands in for App Inventor's Button: a button that raises Click.
package com.google.appinventor.components.runtime;

import android.view.View;
import java.io.IOException;

public class Button extends AndroidViewComponent implements View.OnClickListener
{
  private final android.widget.Button view;
  private String image = "";

  public Button(ComponentContainer container)
  {
    super(container);
    this.view = new android.widget.Button(container.$form());
    this.view.setOnClickListener(this);
    container.$add(this);
  }

  @Override
  public View getView()
  {
    return this.view;
  }

  public String Text()
  {
    return this.view.getText().toString();
  }

  public void Text(String text)
  {
    this.view.setText(text);
  }

  public String Image()
  {
    return this.image;
  }

  /** The asset at this path drawn as the button's background. */
  public void Image(String path) throws IOException
  {
    this.view.setBackground(this.container.$form().assetDrawable(path));
    this.image = path;
  }

  public void BackgroundColor(int argb)
  {
    this.view.setBackgroundColor(argb);
  }

  @Override
  public void onClick(View view)
  {
    EventDispatcher.dispatchEvent(this, "Click");
  }
}
