// Stands in for App Inventor's TableArrangement: components in the table cells that their Row and Column give.
package com.google.appinventor.components.runtime;

import android.widget.Space;
import android.widget.TableLayout;
import android.widget.TableRow;
import java.util.ArrayList;

public class TableArrangement extends AndroidViewComponent implements ComponentContainer
{
  private final ArrayList<AndroidViewComponent> children = new ArrayList<>();
  private int columns;

  public TableArrangement(ComponentContainer container)
  {
    super(container, new TableLayout(container.$form()));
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

  /**
   * Columns is the only size property here, and rows grow to the highest child row, while App
   * Inventor's TableArrangement also has a Rows property.
   */
  public void Columns(int columns)
  {
    this.columns = columns;
    arrange();
  }

  /** Lays the table out anew: each child in its cell, the other cells empty. */
  void arrange()
  {
    TableLayout table = (TableLayout) getView();
    for (int i = 0; i < table.getChildCount(); i++)
    {
      ((TableRow) table.getChildAt(i)).removeAllViews();
    }
    table.removeAllViews();
    for (AndroidViewComponent child : this.children)
    {
      if (child.row < 0 || child.column < 0 || child.column >= this.columns)
      {
        continue;
      }
      while (table.getChildCount() <= child.row)
      {
        TableRow tableRow = new TableRow(table.getContext());
        for (int column = 0; column < this.columns; column++)
        {
          tableRow.addView(new Space(table.getContext()));
        }
        table.addView(tableRow);
      }
      TableRow tableRow = (TableRow) table.getChildAt(child.row);
      tableRow.removeViewAt(child.column);
      tableRow.addView(child.getView(), child.column);
    }
  }
}
