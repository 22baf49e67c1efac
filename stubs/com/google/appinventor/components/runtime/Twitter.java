// A plain stand-in for App Inventor's Twitter, a sign-in service that is not rebuilt here: it only exists on the screen.
package com.google.appinventor.components.runtime;

public class Twitter
{
  public Twitter(ComponentContainer container)
  {
  }
}
