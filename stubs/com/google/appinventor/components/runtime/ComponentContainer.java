// Stands in for App Inventor's ComponentContainer: the form or arrangement that visible components go into.
package com.google.appinventor.components.runtime;

public interface ComponentContainer
{
  Form $form();

  void $add(AndroidViewComponent component);
}
