// Stands in for App Inventor's TableArrangement: components in the table cells that their Row and Column give.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer
{
  private final TableLayout view;
  private final ArrayList<AndroidViewComponent> children = new ArrayList<>();
  private int columns;

  public TableArrangement(ComponentContainer container)
  {
    super(container);
    this.view = new TableLayout(container.$form());
    container.$add(this);
  }

  @Override
  public View getView()
  {
    return this.view;
  }

  @Override
  public Form $form()
  {
    return this.container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component)
  {
    this.children.add(component);
    arrange();
  }

  public void Columns(int columns)
  {
    this.columns = columns;
    arrange();
  }

  /** Lays the table out anew: each child in its cell, the other cells empty. */
  void arrange()
  {
    for (int i = 0; i < this.view.getChildCount(); i++)
    {
      ((TableRow) this.view.getChildAt(i)).removeAllViews();
    }
    this.view.removeAllViews();
    for (AndroidViewComponent child : this.children)
    {
      if (child.row < 0 || child.column < 0 || child.column >= this.columns)
      {
        continue;
      }
      while (this.view.getChildCount() <= child.row)
      {
        TableRow tableRow = new TableRow(this.view.getContext());
        for (int column = 0; column < this.columns; column++)
        {
          tableRow.addView(new Space(this.view.getContext()));
        }
        this.view.addView(tableRow);
      }
      TableRow tableRow = (TableRow) this.view.getChildAt(child.row);
      tableRow.removeViewAt(child.column);
      tableRow.addView(child.getView(), child.column);
    }
  }
}
