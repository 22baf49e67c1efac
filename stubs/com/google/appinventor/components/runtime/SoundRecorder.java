// Stands in for App Inventor's SoundRecorder: records sound from the microphone into a file.
package com.google.appinventor.components.runtime;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import com.google.appinventor.components.runtime.errors.PermissionException;
import java.io.File;
import java.io.IOException;

public class SoundRecorder implements Component
{
  private final ComponentContainer container;
  private MediaRecorder recorder;
  private String savedRecording = "";

  public SoundRecorder(ComponentContainer container)
  {
    this.container = container;
    // A recording still running when the screen is destroyed is stopped, so that its file is kept.
    container.$form().registerForOnDestroy(this::Stop);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate()
  {
    return this.container.$form();
  }

  public String SavedRecording()
  {
    return this.savedRecording;
  }

  public void SavedRecording(String path)
  {
    this.savedRecording = path;
  }

  /**
   * Records into SavedRecording's path, or into a new file in the app's files directory when that is empty.
   * While a recording runs, it goes on and this does nothing.
   */
  public void Start() throws IOException
  {
    if (this.recorder != null)
    {
      return;
    }
    Form form = this.container.$form();
    if (form.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
    {
      throw new PermissionException(Manifest.permission.RECORD_AUDIO);
    }
    File file = this.savedRecording.isEmpty() ? File.createTempFile("recording", ".3gp", form.getFilesDir()) : new File(this.savedRecording);
    MediaRecorder recorder = new MediaRecorder(form);
    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
    recorder.setOutputFile(file.getAbsolutePath());
    recorder.prepare();
    recorder.start();
    this.recorder = recorder;
    EventDispatcher.dispatchEvent(this, "StartedRecording");
  }

  /** Stops the recording and keeps its file; does nothing when nothing records. */
  public void Stop()
  {
    if (this.recorder != null)
    {
      try
      {
        // Unlike App Inventor's SoundRecorder, this raises neither StoppedRecording nor
        // AfterSoundRecorded with the file's path.
        this.recorder.stop();
      }
      finally
      {
        this.recorder.release();
        this.recorder = null;
      }
    }
  }
}
