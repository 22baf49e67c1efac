// Stands in for App Inventor's AndroidViewComponent: a component shown by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;

public class AndroidViewComponent implements Component
{
  protected final ComponentContainer container;
  private final View view;
  int row = -1;
  int column = -1;

  /** Puts the view that shows this component into its container. */
  protected AndroidViewComponent(ComponentContainer container, View view)
  {
    this.container = container;
    this.view = view;
    container.$add(this);
  }

  public View getView()
  {
    return this.view;
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return this.container.$form();
  }

  /** The table row this component shows in, when its container is a TableArrangement. */
  public void Row(int row)
  {
    this.row = row;
    arrangeContainer();
  }

  public void Column(int column)
  {
    this.column = column;
    arrangeContainer();
  }

  private void arrangeContainer()
  {
    if (this.container instanceof TableArrangement)
    {
      ((TableArrangement) this.container).arrange();
    }
  }
}
