// Stands in for App Inventor's HorizontalScrollArrangement: a row of components that scrolls sideways.
package com.google.appinventor.components.runtime;

import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

public class HorizontalScrollArrangement extends AndroidViewComponent implements ComponentContainer
{
  private final LinearLayout row;

  public HorizontalScrollArrangement(ComponentContainer container)
  {
    super(container, new HorizontalScrollView(container.$form()));
    this.row = new LinearLayout(container.$form());
    this.row.setOrientation(LinearLayout.HORIZONTAL);
    ((HorizontalScrollView) getView()).addView(this.row);
  }

  @Override
  public Form $form()
  {
    return this.container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component)
  {
    this.row.addView(component.getView());
  }

  /**
   * BackgroundColor is the only property here, while App Inventor's HorizontalScrollArrangement
   * also has AlignHorizontal, AlignVertical and Image, among others.
   */
  public void BackgroundColor(int argb)
  {
    getView().setBackgroundColor(argb);
  }
}
