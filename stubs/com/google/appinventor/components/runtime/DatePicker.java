// Stands in for App Inventor's DatePicker: a button that opens a date dialog and raises AfterDateSet.
package com.google.appinventor.components.runtime;

import android.app.DatePickerDialog;
import android.view.View;
import java.util.Calendar;

public class DatePicker extends Button implements DatePickerDialog.OnDateSetListener
{
  /** The date the dialog opens at. */
  private final Calendar dateToDisplay = Calendar.getInstance();
  /** The date the user set last. */
  private final Calendar date = Calendar.getInstance();

  public DatePicker(ComponentContainer container)
  {
    super(container);
  }

  @Override
  public void onClick(View view)
  {
    new DatePickerDialog(this.container.$form(), this, this.dateToDisplay.get(Calendar.YEAR),
        this.dateToDisplay.get(Calendar.MONTH), this.dateToDisplay.get(Calendar.DAY_OF_MONTH)).show();
  }

  @Override
  public void onDateSet(android.widget.DatePicker view, int year, int month, int day)
  {
    this.date.set(year, month, day);
    EventDispatcher.dispatchEvent(this, "AfterDateSet");
  }

  public int Year()
  {
    return this.date.get(Calendar.YEAR);
  }

  /** The month, 1 to 12. */
  public int Month()
  {
    return this.date.get(Calendar.MONTH) + 1;
  }

  public int Day()
  {
    return this.date.get(Calendar.DAY_OF_MONTH);
  }

  /** Month 1 to 12. */
  public void SetDateToDisplay(int year, int month, int day)
  {
    this.dateToDisplay.set(year, month - 1, day);
  }
}
