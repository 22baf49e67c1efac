// Stands in for App Inventor's AndroidViewComponent: a component shown by an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;

public abstract class AndroidViewComponent implements Component
{
  protected final ComponentContainer container;
  int row = -1;
  int column = -1;

  protected AndroidViewComponent(ComponentContainer container)
  {
    this.container = container;
  }

  public abstract View getView();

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
