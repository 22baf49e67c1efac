// Stands in for App Inventor's Player: plays a sound or a stream.
package com.google.appinventor.components.runtime;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import java.io.IOException;

public class Player
{
  private final ComponentContainer container;
  private MediaPlayer player;
  private String source = "";

  public Player(ComponentContainer container)
  {
    this.container = container;
    // When the screen is destroyed, the stream stops and the player is freed.
    container.$form().registerForOnDestroy(() ->
    {
      if (this.player != null)
      {
        this.player.release();
        this.player = null;
      }
    });
  }

  public String Source()
  {
    return this.source;
  }

  /** Keeps the path, a URL or an asset name, and prepares a player on it. */
  public void Source(String path) throws IOException
  {
    this.source = path;
    if (this.player != null)
    {
      this.player.release();
    }
    this.player = new MediaPlayer();
    // Here an empty path fails as an asset name; App Inventor's Player takes it as no source.
    if (path.contains("://"))
    {
      this.player.setDataSource(path);
    }
    else
    {
      try (AssetFileDescriptor asset = this.container.$form().getAssets().openFd(path))
      {
        this.player.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
      }
    }
    this.player.prepare();
  }

  public void Start()
  {
    this.player.start();
  }

  public boolean IsPlaying()
  {
    return this.player != null && this.player.isPlaying();
  }
}
