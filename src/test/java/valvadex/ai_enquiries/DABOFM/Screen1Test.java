/*
 * Checks Screen1's behaviour end to end on Robolectric's Android. Each test gets a freshly set-up
 * screen from the @Before method and drives it through taps on component views or through the
 * procedures and environment methods Screen1 exposes. It then checks components, recordings,
 * dialogs, toasts and logs. tap and click idle the main looper after each click, so work a handler
 * posted has run before an assertion. Some tests rebind names in the form environment, showing
 * that components and handlers are looked up there when an event runs.
 */
package valvadex.ai_enquiries.DABOFM;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import java.io.File;
import java.io.IOException;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class Screen1Test
{
  /**
   * The stream URL the play handler is expected to give Player1, and the source that is made to
   * fail when opening it is under test.
   */
  private static final String STREAM = "https://stream.sampleradio.example/live";
  private ActivityController<Screen1> controller;
  private Screen1 screen;

  /**
   * Each test starts from a newly built and resumed Screen1. Every media source gets a default
   * MediaInfo, so the player can open the stream without a network.
   */
  @Before
  public void launch()
  {
    ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
    this.controller = Robolectric.buildActivity(Screen1.class).setup();
    this.screen = this.controller.get();
  }

  /**
   * string$To$Symbol returns the interned symbol, so the same name always gives the same object,
   * which the symbolAppend test compares with assertSame.
   */
  private static SimpleSymbol symbol(String name)
  {
    return misc.string$To$Symbol(name);
  }

  private static void tap(AndroidViewComponent component)
  {
    click(component.getView());
  }

  /**
   * Idling after the click runs anything the handler posted to the main looper before the caller
   * asserts.
   */
  private static void click(View view)
  {
    view.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Grants RECORD_AUDIO to the application. Tests that leave it out see the recorder's permission
   * failure.
   */
  private static void grantRecordAudio()
  {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
  }

  /**
   * The files in the app's files directory, which is where the tests expect each recording to
   * land.
   */
  private File[] recordings()
  {
    return this.screen.getFilesDir().listFiles();
  }

  /**
   * Null when no alert was ever shown or the latest one is no longer showing.
   */
  private static AlertDialog shownAlert()
  {
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    return alert != null && alert.isShowing() ? alert : null;
  }

  /**
   * Row first, then column, inside a TableLayout whose children are TableRows.
   */
  private static View cell(TableLayout table, int row, int column)
  {
    return ((TableRow) table.getChildAt(row)).getChildAt(column);
  }

  /**
   * Checks the title, where each component sits in the table, and each button's text or image. It
   * then checks that every public component field is the same object as its form-environment
   * binding, and that lookupHandler gives the public procedure field named Component$Event.
   */
  @Test
  public void openingTheAppBuildsTheScreen() throws Throwable
  {
    assertEquals("Sample Radio Online", this.screen.getTitle().toString());
    TableLayout table = (TableLayout) this.screen.TableArrangement1.getView();
    assertSame(this.screen.Bn_Pause.getView(), cell(table, 0, 0));
    assertEquals("Visit Our Website.", this.screen.Bn_Pause.Text());
    assertSame(this.screen.Bn_Save.getView(), cell(table, 0, 1));
    assertEquals("Save", this.screen.Bn_Save.Text());
    assertSame(this.screen.Bn_Recorder.getView(), cell(table, 0, 2));
    assertEquals("record.png", this.screen.Bn_Recorder.Image());
    assertSame(this.screen.Bn_StopRecord.getView(), cell(table, 0, 3));
    assertEquals("stop-button.png", this.screen.Bn_StopRecord.Image());
    assertSame(this.screen.Label1.getView(), cell(table, 1, 1));
    assertEquals("Record Sound", this.screen.Label1.Text());
    // The button's view sits in an inner layout held by the scroll view, which is why the check
    // climbs two parents.
    assertSame(this.screen.HorizontalScrollArrangement1.getView(), this.screen.Bn_Play.getView().getParent().getParent());
    assertEquals("play.png", this.screen.Bn_Play.Image());
    String[] names = { "DatePicker1", "HorizontalScrollArrangement1", "Bn_Play", "Bn_Stop", "Bn_Exit", "Image1", "Image3", "Image2",
        "TableArrangement1", "Bn_Recorder", "Bn_StopRecord", "Bn_Pause", "Label1", "Bn_Save", "Player1", "Twitter1", "Web1", "SoundRecorder1" };
    for (String name : names)
    {
      Object component = Screen1.class.getField(name).get(this.screen);
      // The component name is the failure message, so a failure names the component that is
      // missing or differs.
      assertTrue(name, component != null && component == this.screen.lookupInFormEnvironment(symbol(name)));
    }
    String[][] events = { { "DatePicker1", "AfterDateSet" }, { "Bn_Play", "Click" }, { "Bn_Stop", "Click" }, { "Bn_Exit", "Click" },
        { "Bn_Recorder", "Click" }, { "Bn_StopRecord", "Click" }, { "Bn_Pause", "Click" }, { "Bn_Save", "Click" }, { "SoundRecorder1", "StartedRecording" } };
    for (String[] event : events)
    {
      assertSame(Screen1.class.getField(event[0] + "$" + event[1]).get(this.screen), this.screen.lookupHandler(event[0], event[1]));
    }
  }

  /**
   * A second tap must keep the stream playing. The configuration change must hand back the same
   * activity, meaning the screen is not recreated on rotation and playback carries on.
   */
  @Test
  public void playTapsPlayTheStream()
  {
    tap(this.screen.Bn_Play);
    assertEquals(STREAM, this.screen.Player1.Source());
    assertTrue(this.screen.Player1.IsPlaying());
    tap(this.screen.Bn_Play);
    assertTrue(this.screen.Player1.IsPlaying());
    Configuration turned = new Configuration(this.screen.getResources().getConfiguration());
    turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
    assertSame(this.screen, this.controller.configurationChange(turned).get());
    assertTrue(this.screen.Player1.IsPlaying());
  }

  @Test
  public void stopClosesTheScreen()
  {
    tap(this.screen.Bn_Stop);
    assertTrue(this.screen.isFinishing());
  }

  /**
   * Exit tapped on a second screen finishes both screens, and destroying the first one leaves its
   * player not playing.
   */
  @Test
  public void exitClosesEveryScreenOfTheApp()
  {
    tap(this.screen.Bn_Play);
    Screen1 second = Robolectric.buildActivity(Screen1.class).setup().get();
    tap(second.Bn_Exit);
    assertTrue(second.isFinishing());
    assertTrue(this.screen.isFinishing());
    this.controller.pause().stop().destroy();
    assertFalse(this.screen.Player1.IsPlaying());
  }

  /**
   * Wraps the real handler in a counting procedure bound under SoundRecorder1$StartedRecording.
   * The count proves the event reaches whatever is bound under that name when the event fires.
   */
  @Test
  public void recorderTapRecordsAndRaisesStartedRecording() throws Throwable
  {
    grantRecordAudio();
    Procedure handler = (Procedure) this.screen.lookupHandler("SoundRecorder1", "StartedRecording");
    int[] calls = { 0 };
    this.screen.addToFormEnvironment(symbol("SoundRecorder1$StartedRecording"), new Procedure()
    {
      @Override
      public Object apply0() throws Throwable
      {
        calls[0]++;
        return handler.apply0();
      }
    });
    tap(this.screen.Bn_Recorder);
    assertEquals(1, recordings().length);
    assertEquals(1, calls[0]);
    // A second Recorder tap while recording makes no new file and raises no second
    // StartedRecording.
    tap(this.screen.Bn_Recorder);
    assertEquals(1, recordings().length);
    assertEquals(1, calls[0]);
  }

  /**
   * StopRecord with nothing recording shows no alert and makes no file. Two full record and stop
   * cycles give two files, and the first one is still there.
   */
  @Test
  public void stopRecordKeepsTheFileAndDoesNothingWhenNothingRecords()
  {
    grantRecordAudio();
    tap(this.screen.Bn_StopRecord);
    assertNull(shownAlert());
    assertEquals(0, recordings().length);
    tap(this.screen.Bn_Recorder);
    tap(this.screen.Bn_StopRecord);
    File first = recordings()[0];
    tap(this.screen.Bn_Recorder);
    tap(this.screen.Bn_StopRecord);
    assertEquals(2, recordings().length);
    assertTrue(first.exists());
    assertNull(shownAlert());
  }

  @Test
  public void visitTapSetsTheWebsite()
  {
    tap(this.screen.Bn_Pause);
    assertEquals("www.sampleradio.example", this.screen.Web1.Url());
  }

  /**
   * Sets SavedRecording to a path in the cache directory. After Save it equals Bn_Save's Image
   * value, and the next recording adds exactly one file to the files directory.
   */
  @Test
  public void saveTapTakesTheSaveImageSoTheNextRecordingIsNew()
  {
    grantRecordAudio();
    File kept = new File(this.screen.getCacheDir(), "kept.3gp");
    this.screen.SoundRecorder1.SavedRecording(kept.getPath());
    tap(this.screen.Bn_Save);
    assertEquals(this.screen.Bn_Save.Image(), this.screen.SoundRecorder1.SavedRecording());
    tap(this.screen.Bn_Recorder);
    assertFalse(kept.exists());
    assertEquals(1, recordings().length);
  }

  @Test
  public void pickedDatesComeBackAndOpenTheDialogAgain()
  {
    // Months here run 1 to 12. The dialog takes month minus 1, so {2024, 5, 17} becomes
    // updateDate(2024, 4, 17), and Month() adds 1 back.
    int[][] dates = { { 2024, 5, 17 }, { 2023, 12, 31 } };
    for (int[] date : dates)
    {
      tap(this.screen.DatePicker1);
      DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
      dialog.updateDate(date[0], date[1] - 1, date[2]);
      click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
      assertArrayEquals(date, new int[] { this.screen.DatePicker1.Year(), this.screen.DatePicker1.Month(), this.screen.DatePicker1.Day() });
      // Reopening the picker must show the date just set, which proves the AfterDateSet handler
      // sets the date to display.
      tap(this.screen.DatePicker1);
      android.widget.DatePicker shown = ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker();
      assertArrayEquals(date, new int[] { shown.getYear(), shown.getMonth() + 1, shown.getDayOfMonth() });
      // Dismissing the dialog means the next pass reads the dialog it opens itself.
      ShadowDialog.getLatestDialog().dismiss();
    }
  }

  /**
   * A procedure call returns Boolean.TRUE for a matching name. A component that is not the one
   * bound to the name is refused, so Bn_Stop under "Bn_Play" does not finish the screen. A
   * registered name that is not bound returns false.
   */
  @Test
  public void dispatchEventRoutesByBoundNameAndUnregistersUnknownNames() throws Throwable
  {
    Object[] noArgs = {};
    assertEquals(Boolean.TRUE, this.screen.dispatchEvent.apply4(this.screen.Bn_Pause, "Bn_Pause", "Click", noArgs));
    assertEquals("www.sampleradio.example", this.screen.Web1.Url());
    assertFalse(this.screen.dispatchEvent(this.screen.Bn_Stop, "Bn_Play", "Click", noArgs));
    assertFalse(this.screen.isFinishing());
    EventDispatcher.registerEventForDelegation(this.screen, "Ghost", "Click");
    assertFalse(this.screen.dispatchEvent(this.screen.Bn_Play, "Ghost", "Click", noArgs));
    this.screen.addToFormEnvironment(symbol("Ghost"), this.screen.Bn_Play);
    this.screen.addToFormEnvironment(symbol("Ghost$Click"), this.screen.Bn_Exit$Click);
    // Ghost is now bound to Bn_Play with Bn_Exit's handler, yet the screen keeps playing and does
    // not finish. So only Bn_Play's own Click ran, which means the failed dispatch had
    // unregistered Ghost.
    assertTrue(EventDispatcher.dispatchEvent(this.screen.Bn_Play, "Click"));
    assertTrue(this.screen.Player1.IsPlaying());
    assertFalse(this.screen.isFinishing());
  }

  /**
   * Opening the stream throws an IOException, which must show a "Runtime Error" alert carrying the
   * exception's message. Its "End Application" button then finishes the screen.
   */
  @Test
  public void aStreamThatCannotOpenShowsTheRuntimeErrorAlertThatEndsTheApp()
  {
    ShadowMediaPlayer.addException(DataSource.toDataSource(STREAM), new IOException("stream unreachable"));
    tap(this.screen.Bn_Play);
    AlertDialog alert = shownAlert();
    assertEquals("Runtime Error", shadowOf(alert).getTitle().toString());
    assertEquals("stream unreachable", shadowOf(alert).getMessage().toString());
    android.widget.Button button = alert.getButton(DialogInterface.BUTTON_POSITIVE);
    assertEquals("End Application", button.getText().toString());
    click(button);
    assertTrue(this.screen.isFinishing());
  }

  /**
   * Without the permission, Recorder makes no file and shows a toast naming RECORD_AUDIO, not an
   * alert. A PermissionException thrown from Screen1's own PermissionNeeded handler instead shows
   * an alert naming CAMERA, and no second toast appears.
   */
  @Test
  public void permissionFailuresGoToPermissionDeniedUnlessFromTheFormsOwnPermissionNeeded() throws Throwable
  {
    tap(this.screen.Bn_Recorder);
    assertEquals(0, recordings().length);
    assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.RECORD_AUDIO));
    assertNull(shownAlert());
    this.screen.addToFormEnvironment(symbol("Screen1$PermissionNeeded"), new Procedure()
    {
      @Override
      public Object apply0()
      {
        throw new PermissionException(Manifest.permission.CAMERA);
      }
    });
    assertFalse(this.screen.dispatchEvent(this.screen, "Screen1", "PermissionNeeded", new Object[] {}));
    assertTrue(shadowOf(shownAlert()).getMessage().toString().contains(Manifest.permission.CAMERA));
    assertEquals(1, ShadowToast.shownToastCount());
  }

  @Test
  public void processExceptionTitlesAYailRuntimeErrorWithItsType() throws Throwable
  {
    // Built with (message, type), so the alert takes the type as its title and the message as its
    // body.
    this.screen.process$Mnexception.apply1(new YailRuntimeError("no such list item", "Bad list index"));
    assertEquals("Bad list index", shadowOf(shownAlert()).getTitle().toString());
    assertEquals("no such list item", shadowOf(shownAlert()).getMessage().toString());
  }

  @Test
  public void sendErrorReachesTheCompanion()
  {
    this.screen.sendError("lost the Companion");
    assertEquals("lost the Companion", ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }

  /**
   * With the static repl flag on, running a fresh Screen1 rebuilds the components onto the current
   * screen. It restores the title and binds new components in the environment, while the old
   * fields stay as they were. The finally block clears the flag so that it cannot leak into other
   * tests.
   */
  @Test
  public void companionRunBuildsTheComponentsOnTheCurrentForm() throws Throwable
  {
    this.screen.setTitle("before");
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    try
    {
      new Screen1().run();
    }
    finally
    {
      runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    }
    assertEquals("Sample Radio Online", this.screen.getTitle().toString());
    Button play = (Button) this.screen.lookupInFormEnvironment(symbol("Bn_Play"));
    assertNotSame(this.screen.Bn_Play, play);
    assertEquals("play.png", play.Image());
    tap(play);
    Player player = (Player) this.screen.lookupInFormEnvironment(symbol("Player1"));
    assertEquals(STREAM, player.Source());
    assertTrue(player.IsPlaying());
    assertEquals("", this.screen.Player1.Source());
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRejectsOthers() throws Throwable
  {
    // Names are joined in order: "Bn_" + "Play" + "$Click" gives the interned Bn_Play$Click. Any
    // argument that is not a symbol throws WrongType.
    assertSame(symbol("Bn_Play$Click"), Screen1.symbolAppend(symbol("Bn_"), symbol("Play"), symbol("$Click")));
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(symbol("Bn_"), "Play"));
  }

  /**
   * A screen that was never created still answers a lookup with the given default. When no default
   * is given, an unbound name gives Boolean.FALSE. Once bound, is-bound answers Boolean.TRUE and
   * lookup gives the value.
   */
  @Test
  public void formEnvironmentLookupsGiveTheDefaultWhenUnbound() throws Throwable
  {
    assertEquals("none", new Screen1().lookupInFormEnvironment(symbol("Bn_Play"), "none"));
    assertEquals(Boolean.FALSE, this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Missing")));
    assertEquals("none", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply2(symbol("Missing"), "none"));
    assertEquals(Boolean.FALSE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Missing")));
    this.screen.add$Mnto$Mnform$Mnenvironment.apply2(symbol("Missing"), "found");
    assertEquals(Boolean.TRUE, this.screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(symbol("Missing")));
    assertEquals("found", this.screen.lookup$Mnin$Mnform$Mnenvironment.apply1(symbol("Missing")));
    assertSame(this.screen.Bn_Save$Click, this.screen.lookup$Mnhandler.apply2("Bn_Save", "Click"));
  }
}
