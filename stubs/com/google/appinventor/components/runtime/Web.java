// Stands in for App Inventor's Web: the address of web requests.
package com.google.appinventor.components.runtime;

public class Web
{
  private String url = "";

  public Web(ComponentContainer container)
  {
  }

  public String Url()
  {
    return this.url;
  }

  public void Url(String url)
  {
    this.url = url;
  }
}
