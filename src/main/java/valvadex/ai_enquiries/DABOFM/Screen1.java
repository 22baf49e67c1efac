/*
 * Defines one App Inventor screen with a date picker, an arrangement of playback buttons, a
 * recorder table, images, a player, a web component and a sound recorder. run(CallContext)
 * describes the screen's properties, components and event handlers. Inside the REPL it creates and
 * registers them at once; otherwise it queues them in four lists and in the form environment.
 * $define() then calls run and replays those queues in a fixed order: events, global variables,
 * deferred property thunks, component creation, property initializers and Initialize calls. At
 * runtime dispatchEvent finds each handler in the form environment by its component and event name
 * and applies it to the event arguments.
 */
package valvadex.ai_enquiries.DABOFM;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DatePicker;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalScrollArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Player;
import com.google.appinventor.components.runtime.SoundRecorder;
import com.google.appinventor.components.runtime.TableArrangement;
import com.google.appinventor.components.runtime.Twitter;
import com.google.appinventor.components.runtime.Web;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The screen form; as a Runnable its run() is the module entry point that $define invokes to build
 * the component and handler tables.
 */
public class Screen1 extends Form
  implements Runnable
{
  /**
   * Cleared to null at the start of run(CallContext) and set to this in $define only after run has
   * returned, so it stays null while the screen is being described.
   */
  public static Screen1 Screen1;
  /**
   * Set to Boolean.FALSE by run(CallContext); nothing in this class reads it.
   */
  public Boolean $Stdebug$Mnform$St;
  public Button Bn_Exit;
  public Button Bn_Pause;
  public Button Bn_Play;
  public Button Bn_Recorder;
  public Button Bn_Save;
  public Button Bn_Stop;
  public Button Bn_StopRecord;
  public DatePicker DatePicker1;
  public HorizontalScrollArrangement HorizontalScrollArrangement1;
  public Image Image1;
  public Image Image2;
  public Image Image3;
  public Label Label1;
  public Player Player1;
  public SoundRecorder SoundRecorder1;
  public TableArrangement TableArrangement1;
  public Twitter Twitter1;
  public Web Web1;
  /**
   * Each ModuleMethod wraps the shared frame and an integer selector given in the constructor, and
   * that selector picks which body runs when the runtime applies the method.
   */
  public final ModuleMethod onCreate;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  /**
   * Entries are four-element lists (container symbol, type name, component symbol, init thunk or
   * Boolean.FALSE), consed onto the front, so the newest declaration comes first until $define
   * reverses the list.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Thunk stored as the value of the *the-null-value* global when $define fills the global
   * variable environment.
   */
  static ModuleMethod nullValueThunk;
  public final ModuleMethod $define;
  /**
   * Pairs of (component symbol . event symbol), consed onto the front; $define walks the list
   * without reversing it, so events are registered in the reverse of the order run declared them.
   */
  public LList events$Mnto$Mnregister;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the form itself under Screen1, each created component under its name, and each handler
   * under names such as Bn_Play$Click; dispatchEvent and lookupHandler read handlers from here.
   */
  public Environment form$Mnenvironment;
  /**
   * Receives the value of each queued global variable in $define; its name is derived from the
   * form symbol in run.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Two-element lists (name, value thunk), consed onto the front and reversed by $define before
   * the thunks are applied.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Promises forced by $define in the order they were queued, after the global variables are
   * created and before any component exists.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  public final ModuleMethod DatePicker1$AfterDateSet;
  public final ModuleMethod Bn_Play$Click;
  public final ModuleMethod Bn_Stop$Click;
  public final ModuleMethod Bn_Exit$Click;
  public final ModuleMethod Bn_Recorder$Click;
  public final ModuleMethod Bn_StopRecord$Click;
  public final ModuleMethod Bn_Pause$Click;
  public final ModuleMethod Bn_Save$Click;
  public final ModuleMethod SoundRecorder1$StartedRecording;
  /**
   * Each InitRepl and InitList pair has identical bodies: run passes the InitRepl method when it
   * creates the component directly in the REPL and queues the InitList method for $define
   * otherwise.
   */
  static ModuleMethod horizontalScrollArrangementInitRepl;
  static ModuleMethod horizontalScrollArrangementInitList;
  static ModuleMethod bnPlayInitRepl;
  static ModuleMethod bnPlayInitList;
  static ModuleMethod bnStopInitRepl;
  static ModuleMethod bnStopInitList;
  static ModuleMethod bnExitInitRepl;
  static ModuleMethod bnExitInitList;
  static ModuleMethod tableArrangementInitRepl;
  static ModuleMethod tableArrangementInitList;
  static ModuleMethod bnRecorderInitRepl;
  static ModuleMethod bnRecorderInitList;
  static ModuleMethod bnStopRecordInitRepl;
  static ModuleMethod bnStopRecordInitList;
  static ModuleMethod bnPauseInitRepl;
  static ModuleMethod bnPauseInitList;
  static ModuleMethod label1InitRepl;
  static ModuleMethod appPropertiesThunk;
  static ModuleMethod label1InitList;
  static ModuleMethod bnSaveInitRepl;
  static ModuleMethod bnSaveInitList;
  /**
   * Symbols name runtime procedures, components, properties, events and methods passed to the
   * runtime; each FString holds the fully qualified class that $define or the REPL instantiates
   * for a component.
   */
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  static final SimpleSymbol startedRecordingEvent;
  static final SimpleSymbol soundRecorder1StartedRecordingSymbol;
  static final FString soundRecorder1Type;
  static final FString soundRecorder1TypeRepl;
  static final FString web1Type;
  static final FString web1TypeRepl;
  static final FString twitter1Type;
  static final SimpleSymbol twitter1Symbol;
  static final FString twitter1TypeRepl;
  static final FString player1Type;
  static final FString player1TypeRepl;
  static final SimpleSymbol bnSaveClickSymbol;
  static final SimpleSymbol savedRecordingProperty;
  static final FString bnSaveType;
  static final SimpleSymbol bnSaveSymbol;
  static final FString bnSaveTypeRepl;
  static final FString label1Type;
  /**
   * Numeric property values shared by the initializers; oneValue, zeroValue, twoValue and
   * threeValue serve as table rows and columns, and twoValue is also the screen's AlignHorizontal
   * value.
   */
  static final IntNum oneValue;
  static final SimpleSymbol label1Symbol;
  static final FString label1TypeRepl;
  static final SimpleSymbol bnPauseClickSymbol;
  static final SimpleSymbol urlProperty;
  static final SimpleSymbol web1Symbol;
  static final FString bnPauseType;
  static final SimpleSymbol textProperty;
  static final SimpleSymbol bnPauseSymbol;
  static final FString bnPauseTypeRepl;
  static final SimpleSymbol bnStopRecordClickSymbol;
  static final SimpleSymbol stopMethodName;
  static final FString bnStopRecordType;
  static final IntNum threeValue;
  static final SimpleSymbol bnStopRecordSymbol;
  static final FString bnStopRecordTypeRepl;
  static final SimpleSymbol bnRecorderClickSymbol;
  static final SimpleSymbol soundRecorder1Symbol;
  static final FString bnRecorderType;
  static final IntNum zeroValue;
  static final SimpleSymbol rowProperty;
  static final SimpleSymbol columnProperty;
  static final SimpleSymbol bnRecorderSymbol;
  static final FString bnRecorderTypeRepl;
  static final FString tableArrangementType;
  /**
   * Used as the Columns value of TableArrangement1, so its children may use columns 0 through 3;
   * Bn_StopRecord uses column 3.
   */
  static final IntNum tableColumnsValue;
  static final SimpleSymbol columnsProperty;
  static final SimpleSymbol tableArrangement1Symbol;
  static final FString tableArrangementTypeRepl;
  static final FString image2Type;
  static final SimpleSymbol image2Symbol;
  static final FString image2TypeRepl;
  static final FString image3Type;
  static final SimpleSymbol image3Symbol;
  static final FString image3TypeRepl;
  static final FString image1Type;
  static final SimpleSymbol image1Symbol;
  static final FString image1TypeRepl;
  static final SimpleSymbol bnExitClickSymbol;
  static final FString bnExitType;
  static final SimpleSymbol bnExitSymbol;
  static final FString bnExitTypeRepl;
  static final SimpleSymbol bnStopClickSymbol;
  static final FString bnStopType;
  static final SimpleSymbol bnStopSymbol;
  static final FString bnStopTypeRepl;
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol bnPlayClickSymbol;
  static final SimpleSymbol startMethodName;
  static final SimpleSymbol sourceProperty;
  static final SimpleSymbol player1Symbol;
  static final FString bnPlayType;
  static final SimpleSymbol imageProperty;
  static final SimpleSymbol bnPlaySymbol;
  static final FString bnPlayTypeRepl;
  static final FString horizontalScrollArrangementType;
  static final SimpleSymbol horizontalScrollArrangement1Symbol;
  static final FString horizontalScrollArrangementTypeRepl;
  static final SimpleSymbol afterDateSetEvent;
  static final SimpleSymbol datePicker1AfterDateSetSymbol;
  static final SimpleSymbol numberType;
  /**
   * Three-element list of the number type symbol, one type for each of the year, month and day
   * arguments that DatePicker1$AfterDateSet passes to SetDateToDisplay.
   */
  static final PairWithPosition dateArgTypes;
  static final SimpleSymbol dayProperty;
  static final SimpleSymbol monthProperty;
  static final SimpleSymbol yearProperty;
  static final SimpleSymbol setDateToDisplayMethodName;
  static final FString datePickerType;
  static final SimpleSymbol datePicker1Symbol;
  static final FString datePickerTypeRepl;
  static final SimpleSymbol titleProperty;
  static final SimpleSymbol iconProperty;
  static final SimpleSymbol backgroundImageProperty;
  static final IntNum noneColorValue;
  static final SimpleSymbol backgroundColorProperty;
  static final SimpleSymbol appNameProperty;
  static final IntNum twoValue;
  static final SimpleSymbol alignHorizontalProperty;
  static final SimpleSymbol textType;
  static final SimpleSymbol aboutScreenProperty;
  static final SimpleSymbol nullValueSymbol;
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol screen1Symbol;

  /**
   * Any throwable raised while building the constants is rethrown unchecked by rethrow, so class
   * loading fails with the original exception.
   */
  static
  {
    try
    {
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      startedRecordingEvent = (SimpleSymbol) new SimpleSymbol("StartedRecording").readResolve();
      soundRecorder1StartedRecordingSymbol = (SimpleSymbol) new SimpleSymbol("SoundRecorder1$StartedRecording").readResolve();
      soundRecorder1Type = new FString("com.google.appinventor.components.runtime.SoundRecorder");
      soundRecorder1TypeRepl = new FString("com.google.appinventor.components.runtime.SoundRecorder");
      web1Type = new FString("com.google.appinventor.components.runtime.Web");
      web1TypeRepl = new FString("com.google.appinventor.components.runtime.Web");
      twitter1Type = new FString("com.google.appinventor.components.runtime.Twitter");
      twitter1Symbol = (SimpleSymbol) new SimpleSymbol("Twitter1").readResolve();
      twitter1TypeRepl = new FString("com.google.appinventor.components.runtime.Twitter");
      player1Type = new FString("com.google.appinventor.components.runtime.Player");
      player1TypeRepl = new FString("com.google.appinventor.components.runtime.Player");
      bnSaveClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Save$Click").readResolve();
      savedRecordingProperty = (SimpleSymbol) new SimpleSymbol("SavedRecording").readResolve();
      bnSaveType = new FString("com.google.appinventor.components.runtime.Button");
      bnSaveSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Save").readResolve();
      bnSaveTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      label1Type = new FString("com.google.appinventor.components.runtime.Label");
      oneValue = IntNum.make(1);
      label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1TypeRepl = new FString("com.google.appinventor.components.runtime.Label");
      bnPauseClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Pause$Click").readResolve();
      urlProperty = (SimpleSymbol) new SimpleSymbol("Url").readResolve();
      web1Symbol = (SimpleSymbol) new SimpleSymbol("Web1").readResolve();
      bnPauseType = new FString("com.google.appinventor.components.runtime.Button");
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      bnPauseSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Pause").readResolve();
      bnPauseTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      bnStopRecordClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_StopRecord$Click").readResolve();
      stopMethodName = (SimpleSymbol) new SimpleSymbol("Stop").readResolve();
      bnStopRecordType = new FString("com.google.appinventor.components.runtime.Button");
      threeValue = IntNum.make(3);
      bnStopRecordSymbol = (SimpleSymbol) new SimpleSymbol("Bn_StopRecord").readResolve();
      bnStopRecordTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      bnRecorderClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Recorder$Click").readResolve();
      soundRecorder1Symbol = (SimpleSymbol) new SimpleSymbol("SoundRecorder1").readResolve();
      bnRecorderType = new FString("com.google.appinventor.components.runtime.Button");
      zeroValue = IntNum.make(0);
      rowProperty = (SimpleSymbol) new SimpleSymbol("Row").readResolve();
      columnProperty = (SimpleSymbol) new SimpleSymbol("Column").readResolve();
      bnRecorderSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Recorder").readResolve();
      bnRecorderTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      tableArrangementType = new FString("com.google.appinventor.components.runtime.TableArrangement");
      tableColumnsValue = IntNum.make(4);
      columnsProperty = (SimpleSymbol) new SimpleSymbol("Columns").readResolve();
      tableArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("TableArrangement1").readResolve();
      tableArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.TableArrangement");
      image2Type = new FString("com.google.appinventor.components.runtime.Image");
      image2Symbol = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
      image2TypeRepl = new FString("com.google.appinventor.components.runtime.Image");
      image3Type = new FString("com.google.appinventor.components.runtime.Image");
      image3Symbol = (SimpleSymbol) new SimpleSymbol("Image3").readResolve();
      image3TypeRepl = new FString("com.google.appinventor.components.runtime.Image");
      image1Type = new FString("com.google.appinventor.components.runtime.Image");
      image1Symbol = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
      image1TypeRepl = new FString("com.google.appinventor.components.runtime.Image");
      bnExitClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Exit$Click").readResolve();
      bnExitType = new FString("com.google.appinventor.components.runtime.Button");
      bnExitSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Exit").readResolve();
      bnExitTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      bnStopClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Stop$Click").readResolve();
      bnStopType = new FString("com.google.appinventor.components.runtime.Button");
      bnStopSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Stop").readResolve();
      bnStopTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      bnPlayClickSymbol = (SimpleSymbol) new SimpleSymbol("Bn_Play$Click").readResolve();
      startMethodName = (SimpleSymbol) new SimpleSymbol("Start").readResolve();
      sourceProperty = (SimpleSymbol) new SimpleSymbol("Source").readResolve();
      player1Symbol = (SimpleSymbol) new SimpleSymbol("Player1").readResolve();
      bnPlayType = new FString("com.google.appinventor.components.runtime.Button");
      imageProperty = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      bnPlaySymbol = (SimpleSymbol) new SimpleSymbol("Bn_Play").readResolve();
      bnPlayTypeRepl = new FString("com.google.appinventor.components.runtime.Button");
      horizontalScrollArrangementType = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      horizontalScrollArrangement1Symbol = (SimpleSymbol) new SimpleSymbol("HorizontalScrollArrangement1").readResolve();
      horizontalScrollArrangementTypeRepl = new FString("com.google.appinventor.components.runtime.HorizontalScrollArrangement");
      afterDateSetEvent = (SimpleSymbol) new SimpleSymbol("AfterDateSet").readResolve();
      datePicker1AfterDateSetSymbol = (SimpleSymbol) new SimpleSymbol("DatePicker1$AfterDateSet").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      // The trailing string and integer arguments on each PairWithPosition are the file name and
      // position recorded on that pair; the list contents are only the three numberType symbols
      // ending in LList.Empty.
      dateArgTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
          "/tmp/1545328632217_0.06845491053686859-0/youngandroidproject/../src/valvadex/ai_sampleuser/SAMPLERADIO/Screen1.yail",
          102600),
          "/tmp/1545328632217_0.06845491053686859-0/youngandroidproject/../src/valvadex/ai_sampleuser/SAMPLERADIO/Screen1.yail",
          102593),
          "/tmp/1545328632217_0.06845491053686859-0/youngandroidproject/../src/valvadex/ai_sampleuser/SAMPLERADIO/Screen1.yail",
          102585);
      dayProperty = (SimpleSymbol) new SimpleSymbol("Day").readResolve();
      monthProperty = (SimpleSymbol) new SimpleSymbol("Month").readResolve();
      yearProperty = (SimpleSymbol) new SimpleSymbol("Year").readResolve();
      setDateToDisplayMethodName = (SimpleSymbol) new SimpleSymbol("SetDateToDisplay").readResolve();
      datePickerType = new FString("com.google.appinventor.components.runtime.DatePicker");
      datePicker1Symbol = (SimpleSymbol) new SimpleSymbol("DatePicker1").readResolve();
      datePickerTypeRepl = new FString("com.google.appinventor.components.runtime.DatePicker");
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      iconProperty = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      backgroundImageProperty = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      noneColorValue = IntNum.make(16777215);
      backgroundColorProperty = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      twoValue = IntNum.make(2);
      alignHorizontalProperty = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      aboutScreenProperty = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen1Symbol = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Builds the ModuleMethod wrappers before any run; the static ones for thunks are reassigned on
   * every construction, so they refer to the frame of the most recently created Screen1.
   */
  public Screen1()
  {
    // Registers this instance with Kawa's module table before any of its methods are created.
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    // The second argument is the selector shared with the frame; the selectors run from 1 to 47
    // with 5 unused, and each must stay unique or two names would run the same body.
    this.onCreate = new ModuleMethod(frame, 1, "onCreate", 4097);
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, addToFormEnvironmentSymbol, 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(frame, 12, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 14, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 15, lookupHandlerSymbol, 8194);
    // Anonymous thunk for the null global; the source-location property only labels it and does
    // not change what it returns.
    ModuleMethod nullThunkMethod = new ModuleMethod(frame, 16, null, 0);
    nullThunkMethod.setProperty("source-location", "/tmp/runtime5137594530357344281.scm:581");
    nullValueThunk = nullThunkMethod;
    // Exposes $define itself as a ModuleMethod with selector 17.
    this.$define = new ModuleMethod(frame, 17, "$define", 0);
    appPropertiesThunk = new ModuleMethod(frame, 18, null, 0);
    this.DatePicker1$AfterDateSet = new ModuleMethod(frame, 19, datePicker1AfterDateSetSymbol, 0);
    horizontalScrollArrangementInitRepl = new ModuleMethod(frame, 20, null, 0);
    horizontalScrollArrangementInitList = new ModuleMethod(frame, 21, null, 0);
    bnPlayInitRepl = new ModuleMethod(frame, 22, null, 0);
    bnPlayInitList = new ModuleMethod(frame, 23, null, 0);
    this.Bn_Play$Click = new ModuleMethod(frame, 24, bnPlayClickSymbol, 0);
    bnStopInitRepl = new ModuleMethod(frame, 25, null, 0);
    bnStopInitList = new ModuleMethod(frame, 26, null, 0);
    this.Bn_Stop$Click = new ModuleMethod(frame, 27, bnStopClickSymbol, 0);
    bnExitInitRepl = new ModuleMethod(frame, 28, null, 0);
    bnExitInitList = new ModuleMethod(frame, 29, null, 0);
    this.Bn_Exit$Click = new ModuleMethod(frame, 30, bnExitClickSymbol, 0);
    tableArrangementInitRepl = new ModuleMethod(frame, 31, null, 0);
    tableArrangementInitList = new ModuleMethod(frame, 32, null, 0);
    bnRecorderInitRepl = new ModuleMethod(frame, 33, null, 0);
    bnRecorderInitList = new ModuleMethod(frame, 34, null, 0);
    this.Bn_Recorder$Click = new ModuleMethod(frame, 35, bnRecorderClickSymbol, 0);
    bnStopRecordInitRepl = new ModuleMethod(frame, 36, null, 0);
    bnStopRecordInitList = new ModuleMethod(frame, 37, null, 0);
    this.Bn_StopRecord$Click = new ModuleMethod(frame, 38, bnStopRecordClickSymbol, 0);
    bnPauseInitRepl = new ModuleMethod(frame, 39, null, 0);
    bnPauseInitList = new ModuleMethod(frame, 40, null, 0);
    this.Bn_Pause$Click = new ModuleMethod(frame, 41, bnPauseClickSymbol, 0);
    label1InitRepl = new ModuleMethod(frame, 42, null, 0);
    label1InitList = new ModuleMethod(frame, 43, null, 0);
    bnSaveInitRepl = new ModuleMethod(frame, 44, null, 0);
    bnSaveInitList = new ModuleMethod(frame, 45, null, 0);
    this.Bn_Save$Click = new ModuleMethod(frame, 46, bnSaveClickSymbol, 0);
    this.SoundRecorder1$StartedRecording = new ModuleMethod(frame, 47, soundRecorder1StartedRecordingSymbol, 0);
  }

  /**
   * Builds the form: sets its properties, declares its components and registers
   * their event handlers, either directly in the REPL or queued for {@link #$define()}.
   */
  public final void run(CallContext ctx) throws Throwable
  {
    // Values produced on the REPL branch are written to this consumer; run() sets it to
    // VoidConsumer before calling here, so that output is discarded in normal execution.
    Consumer result = ctx.consumer;
    // The youngandroid runtime module must be run before its globals, such as the REPL flag and
    // current form, are read; a module that is not Runnable is reported as WrongType.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runtimeRunnable;
    try
    {
      runtimeRunnable = (Runnable) runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Resets every queue and environment, so calling run again starts from empty lists rather than
    // appending duplicate components or events.
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Symbol));
    // Derives the global environment name from the form symbol, for example "Screen1" plus
    // "-global-vars" gives "Screen1-global-vars".
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Symbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    this.form$Mnname$Mnsymbol = screen1Symbol;
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is looked up and run again before the REPL flag is read below.
    runtimeModule = require.find("com.google.youngandroid.runtime");
    try
    {
      runtimeRunnable = (Runnable) runtimeModule;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runtimeRunnable.run();
    // Any value other than Boolean.FALSE, including null, selects the REPL branch; every later
    // check in this method uses the same test.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL the screen properties are set on the live form at once, and only the last
      // setter's result is written to the consumer.
      runtime.setAndCoerceProperty$Ex(screen1Symbol, aboutScreenProperty, "Sample App", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalProperty, twoValue, numberType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameProperty, "SAMPLE RADIO", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorProperty, noneColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageProperty, "fagge-Copy.png", textType);
      runtime.setAndCoerceProperty$Ex(screen1Symbol, iconProperty, "ddds.jpg", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Symbol, titleProperty, "Sample Radio Online", textType), result);
    }
    else
    {
      // Outside the REPL the same properties are wrapped in a Promise around appPropertiesThunk,
      // which $define forces after the global variables exist.
      addToFormDoAfterCreation(new Promise(appPropertiesThunk));
    }
    // Each component field is nulled here and filled only when $define creates the component and
    // stores it by name with set-field.
    this.DatePicker1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Boolean.FALSE as the init argument means DatePicker1 has no property initializer;
      // $define's initializer pass skips such entries.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, datePickerTypeRepl, datePicker1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, datePickerType, datePicker1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Each handler is bound in the form environment under its Component$Event symbol, which is
      // the name lookupHandler later searches for.
      runtime.addToCurrentFormEnvironment(datePicker1AfterDateSetSymbol, this.DatePicker1$AfterDateSet);
    }
    else
    {
      addToFormEnvironment(datePicker1AfterDateSetSymbol, this.DatePicker1$AfterDateSet);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // In the REPL the event is registered for delegation at once, with the runtime's current
      // form as the dispatcher.
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "DatePicker1", "AfterDateSet");
    }
    else
    {
      // Outside the REPL the (component . event) pair is queued, and $define registers it with
      // this form as the dispatcher.
      addToEvents(datePicker1Symbol, afterDateSetEvent);
    }
    this.HorizontalScrollArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // HorizontalScrollArrangement1 must be queued before its children, because $define creates
      // components in queue order and looks up each container by name in the form environment.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, horizontalScrollArrangementTypeRepl, horizontalScrollArrangement1Symbol, horizontalScrollArrangementInitRepl), result);
    }
    else
    {
      addToComponents(screen1Symbol, horizontalScrollArrangementType, horizontalScrollArrangement1Symbol, horizontalScrollArrangementInitList);
    }
    this.Bn_Play = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Bn_Play is the first component whose container is not Screen1; it lives inside
      // HorizontalScrollArrangement1.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalScrollArrangement1Symbol, bnPlayTypeRepl, bnPlaySymbol, bnPlayInitRepl), result);
    }
    else
    {
      addToComponents(horizontalScrollArrangement1Symbol, bnPlayType, bnPlaySymbol, bnPlayInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnPlayClickSymbol, this.Bn_Play$Click);
    }
    else
    {
      addToFormEnvironment(bnPlayClickSymbol, this.Bn_Play$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_Play", "Click");
    }
    else
    {
      addToEvents(bnPlaySymbol, clickEvent);
    }
    this.Bn_Stop = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, bnStopTypeRepl, bnStopSymbol, bnStopInitRepl), result);
    }
    else
    {
      addToComponents(screen1Symbol, bnStopType, bnStopSymbol, bnStopInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnStopClickSymbol, this.Bn_Stop$Click);
    }
    else
    {
      addToFormEnvironment(bnStopClickSymbol, this.Bn_Stop$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_Stop", "Click");
    }
    else
    {
      addToEvents(bnStopSymbol, clickEvent);
    }
    this.Bn_Exit = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, bnExitTypeRepl, bnExitSymbol, bnExitInitRepl), result);
    }
    else
    {
      addToComponents(screen1Symbol, bnExitType, bnExitSymbol, bnExitInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnExitClickSymbol, this.Bn_Exit$Click);
    }
    else
    {
      addToFormEnvironment(bnExitClickSymbol, this.Bn_Exit$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_Exit", "Click");
    }
    else
    {
      addToEvents(bnExitSymbol, clickEvent);
    }
    this.Image1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, image1TypeRepl, image1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, image1Type, image1Symbol, Boolean.FALSE);
    }
    this.Image3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, image3TypeRepl, image3Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, image3Type, image3Symbol, Boolean.FALSE);
    }
    this.Image2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, image2TypeRepl, image2Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, image2Type, image2Symbol, Boolean.FALSE);
    }
    this.TableArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // TableArrangement1 is declared before the five components placed in its cells, for the same
      // container ordering reason as the scroll arrangement.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, tableArrangementTypeRepl, tableArrangement1Symbol, tableArrangementInitRepl), result);
    }
    else
    {
      addToComponents(screen1Symbol, tableArrangementType, tableArrangement1Symbol, tableArrangementInitList);
    }
    this.Bn_Recorder = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Children of TableArrangement1 take their cell from their Row and Column properties in
      // their initializers, not from declaration order.
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, bnRecorderTypeRepl, bnRecorderSymbol, bnRecorderInitRepl), result);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, bnRecorderType, bnRecorderSymbol, bnRecorderInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnRecorderClickSymbol, this.Bn_Recorder$Click);
    }
    else
    {
      addToFormEnvironment(bnRecorderClickSymbol, this.Bn_Recorder$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_Recorder", "Click");
    }
    else
    {
      addToEvents(bnRecorderSymbol, clickEvent);
    }
    this.Bn_StopRecord = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, bnStopRecordTypeRepl, bnStopRecordSymbol, bnStopRecordInitRepl), result);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, bnStopRecordType, bnStopRecordSymbol, bnStopRecordInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnStopRecordClickSymbol, this.Bn_StopRecord$Click);
    }
    else
    {
      addToFormEnvironment(bnStopRecordClickSymbol, this.Bn_StopRecord$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_StopRecord", "Click");
    }
    else
    {
      addToEvents(bnStopRecordSymbol, clickEvent);
    }
    this.Bn_Pause = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, bnPauseTypeRepl, bnPauseSymbol, bnPauseInitRepl), result);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, bnPauseType, bnPauseSymbol, bnPauseInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnPauseClickSymbol, this.Bn_Pause$Click);
    }
    else
    {
      addToFormEnvironment(bnPauseClickSymbol, this.Bn_Pause$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_Pause", "Click");
    }
    else
    {
      addToEvents(bnPauseSymbol, clickEvent);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, label1TypeRepl, label1Symbol, label1InitRepl), result);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, label1Type, label1Symbol, label1InitList);
    }
    this.Bn_Save = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(tableArrangement1Symbol, bnSaveTypeRepl, bnSaveSymbol, bnSaveInitRepl), result);
    }
    else
    {
      addToComponents(tableArrangement1Symbol, bnSaveType, bnSaveSymbol, bnSaveInitList);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(bnSaveClickSymbol, this.Bn_Save$Click);
    }
    else
    {
      addToFormEnvironment(bnSaveClickSymbol, this.Bn_Save$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Bn_Save", "Click");
    }
    else
    {
      addToEvents(bnSaveSymbol, clickEvent);
    }
    this.Player1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      // Player1, Twitter1, Web1 and SoundRecorder1 are non-visible components with no initializer;
      // only SoundRecorder1 gets a handler below.
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, player1TypeRepl, player1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, player1Type, player1Symbol, Boolean.FALSE);
    }
    this.Twitter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, twitter1TypeRepl, twitter1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, twitter1Type, twitter1Symbol, Boolean.FALSE);
    }
    this.Web1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, web1TypeRepl, web1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, web1Type, web1Symbol, Boolean.FALSE);
    }
    this.SoundRecorder1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Symbol, soundRecorder1TypeRepl, soundRecorder1Symbol, Boolean.FALSE), result);
    }
    else
    {
      addToComponents(screen1Symbol, soundRecorder1Type, soundRecorder1Symbol, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      runtime.addToCurrentFormEnvironment(soundRecorder1StartedRecordingSymbol, this.SoundRecorder1$StartedRecording);
    }
    else
    {
      addToFormEnvironment(soundRecorder1StartedRecordingSymbol, this.SoundRecorder1$StartedRecording);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE)
    {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "SoundRecorder1", "StartedRecording");
    }
    else
    {
      addToEvents(soundRecorder1Symbol, startedRecordingEvent);
    }
    // Called after every component and handler has been declared on both the REPL and queued
    // paths.
    runtime.initRuntime();
  }
  
  /**
   * Turns each argument's symbol name into a string, joins the strings in argument order and
   * interns the result, for example Bn_Play and $Click give the symbol Bn_Play$Click.
   */
  public static SimpleSymbol symbolAppend(Object... symbolArgs) throws Throwable
  {
    LList symbols = LList.makeList(symbolArgs, 0);
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty)
    {
      Pair pair;
      try
      {
        // The list comes from makeList, so every link is a Pair until LList.Empty; a non-Pair link
        // is reported as WrongType.
        pair = (Pair) rest;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object element = pair.getCar();
      Symbol symbol;
      try
      {
        // Any argument that is not a Symbol fails here with WrongType instead of being converted.
        symbol = (Symbol) element;
      }
      catch (ClassCastException e)
      {
        throw new WrongType(e, "symbol->string", 1, element);
      }
      // Consing builds the names in reverse order, so the list is reversed in place before
      // string-append is applied.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try
    {
      // string-append is expected to return a CharSequence; any other result is reported as
      // WrongType before string->symbol.
      sequence = (CharSequence) joined;
    }
    catch (ClassCastException e)
    {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }
  
  /**
   * Sets four columns on TableArrangement1 so that cells 0 through 3 exist for its children's
   * Column values.
   */
  static Object tableArrangementInitRepl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsProperty, tableColumnsValue, numberType);
  }
  
  static Object tableArrangementInitList() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(tableArrangement1Symbol, columnsProperty, tableColumnsValue, numberType);
  }
  
  /**
   * Places Bn_Recorder at row 0, column 2.
   */
  static Object bnRecorderInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnRecorderSymbol, columnProperty, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnRecorderSymbol, imageProperty, "record.png", textType);
    return runtime.setAndCoerceProperty$Ex(bnRecorderSymbol, rowProperty, zeroValue, numberType);
  }
  
  static Object bnRecorderInitList() throws Throwable
  {
    // Queued copy of bnRecorderInitRepl, run by $define after all components exist.
    runtime.setAndCoerceProperty$Ex(bnRecorderSymbol, columnProperty, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnRecorderSymbol, imageProperty, "record.png", textType);
    return runtime.setAndCoerceProperty$Ex(bnRecorderSymbol, rowProperty, zeroValue, numberType);
  }
  
  /**
   * Every handler first calls setThisForm so the runtime's current form is set before component
   * names are resolved; the Start call passes empty argument and type lists.
   */
  public Object Bn_Recorder$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(soundRecorder1Symbol, startMethodName, LList.Empty, LList.Empty);
  }
  
  /**
   * Places Bn_StopRecord at row 0, column 3, the last column of the four-column table, and shows
   * an image instead of text.
   */
  static Object bnStopRecordInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnStopRecordSymbol, columnProperty, threeValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnStopRecordSymbol, imageProperty, "stop-button.png", textType);
    return runtime.setAndCoerceProperty$Ex(bnStopRecordSymbol, rowProperty, zeroValue, numberType);
  }
  
  /**
   * Queued copy of bnStopRecordInitRepl, run by $define after all components exist.
   */
  static Object bnStopRecordInitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnStopRecordSymbol, columnProperty, threeValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnStopRecordSymbol, imageProperty, "stop-button.png", textType);
    return runtime.setAndCoerceProperty$Ex(bnStopRecordSymbol, rowProperty, zeroValue, numberType);
  }
  
  /**
   * Calls Stop on SoundRecorder1 with no arguments, the counterpart of the Start call in
   * Bn_Recorder$Click.
   */
  public Object Bn_StopRecord$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callComponentMethod(soundRecorder1Symbol, stopMethodName, LList.Empty, LList.Empty);
  }
  
  /**
   * Places Bn_Pause in the first cell of the table, row 0, column 0, with a text label and no
   * image.
   */
  static Object bnPauseInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnPauseSymbol, columnProperty, zeroValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnPauseSymbol, rowProperty, zeroValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnPauseSymbol, textProperty, "Visit Our Website.", textType);
  }
  
  /**
   * Queued copy of bnPauseInitRepl, run by $define after all components exist.
   */
  static Object bnPauseInitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnPauseSymbol, columnProperty, zeroValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnPauseSymbol, rowProperty, zeroValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnPauseSymbol, textProperty, "Visit Our Website.", textType);
  }
  
  /**
   * Only sets Web1's Url property to the given address coerced to text; no Web1 method is called
   * here.
   */
  public Object Bn_Pause$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(web1Symbol, urlProperty, "www.sampleradio.example", textType);
  }
  
  /**
   * Label1 is the only child on row 1, in column 1, under Bn_Save.
   */
  static Object label1InitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label1Symbol, columnProperty, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Symbol, rowProperty, oneValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textProperty, "Record Sound", textType);
  }
  
  /**
   * Queued copy of label1InitRepl, run by $define after all components exist.
   */
  static Object label1InitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(label1Symbol, columnProperty, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(label1Symbol, rowProperty, oneValue, numberType);
    return runtime.setAndCoerceProperty$Ex(label1Symbol, textProperty, "Record Sound", textType);
  }
  
  /**
   * Places Bn_Save at row 0, column 1, between Bn_Pause and Bn_Recorder.
   */
  static Object bnSaveInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnSaveSymbol, columnProperty, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnSaveSymbol, rowProperty, zeroValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnSaveSymbol, textProperty, "Save", textType);
  }
  
  /**
   * Queued copy of bnSaveInitRepl, run by $define after all components exist.
   */
  static Object bnSaveInitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnSaveSymbol, columnProperty, oneValue, numberType);
    runtime.setAndCoerceProperty$Ex(bnSaveSymbol, rowProperty, zeroValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnSaveSymbol, textProperty, "Save", textType);
  }
  
  /**
   * Reads Bn_Save's current Image property and writes it, coerced to text, as SoundRecorder1's
   * SavedRecording.
   */
  public Object Bn_Save$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(soundRecorder1Symbol, savedRecordingProperty, runtime.getProperty$1(bnSaveSymbol, imageProperty), textType);
  }
  
  /**
   * Reads the Year, Month and Day the user picked and passes them back to SetDateToDisplay in that
   * order, so the argument list and dateArgTypes must stay aligned one to one.
   */
  public Object DatePicker1$AfterDateSet() throws Throwable
  {
    runtime.setThisForm();
    LList dateArgs = LList.list3(runtime.getProperty$1(datePicker1Symbol, yearProperty), runtime.getProperty$1(datePicker1Symbol, monthProperty), runtime.getProperty$1(datePicker1Symbol, dayProperty));
    return runtime.callComponentMethod(datePicker1Symbol, setDateToDisplayMethodName, dateArgs, dateArgTypes);
  }
  
  /**
   * The Source is set before Start on every click, so Player1 always starts from this stream
   * address whatever source it held before.
   */
  public Object Bn_Play$Click() throws Throwable
  {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(player1Symbol, sourceProperty, "https://stream.sampleradio.example/live", textType);
    return runtime.callComponentMethod(player1Symbol, startMethodName, LList.Empty, LList.Empty);
  }
  
  /**
   * Calls the runtime's close-screen primitive with no arguments; the final string is the
   * primitive's display name used by callYailPrimitive.
   */
  public Object Bn_Stop$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnscreen, LList.Empty, LList.Empty, "close screen");
  }
  
  /**
   * Sets the arrangement's BackgroundColor to noneColorValue, the same value the screen and its
   * three image buttons use.
   */
  static Object horizontalScrollArrangementInitRepl() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Symbol, backgroundColorProperty, noneColorValue, numberType);
  }
  
  /**
   * Queued copy of horizontalScrollArrangementInitRepl, run by $define after all components exist.
   */
  static Object horizontalScrollArrangementInitList() throws Throwable
  {
    return runtime.setAndCoerceProperty$Ex(horizontalScrollArrangement1Symbol, backgroundColorProperty, noneColorValue, numberType);
  }
  
  /**
   * Bn_Play, Bn_Stop and Bn_Exit are each drawn with an image and the shared noneColorValue
   * background; only the image file differs.
   */
  static Object bnPlayInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnPlaySymbol, backgroundColorProperty, noneColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnPlaySymbol, imageProperty, "play.png", textType);
  }
  
  /**
   * Queued copy of bnPlayInitRepl, run by $define after all components exist.
   */
  static Object bnPlayInitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnPlaySymbol, backgroundColorProperty, noneColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnPlaySymbol, imageProperty, "play.png", textType);
  }
  
  /**
   * Gives Bn_Stop the shared background value and its own image file.
   */
  static Object bnStopInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnStopSymbol, backgroundColorProperty, noneColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnStopSymbol, imageProperty, "pause.jpg", textType);
  }
  
  /**
   * Queued copy of bnStopInitRepl, run by $define after all components exist.
   */
  static Object bnStopInitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnStopSymbol, backgroundColorProperty, noneColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnStopSymbol, imageProperty, "pause.jpg", textType);
  }
  
  /**
   * Gives Bn_Exit the shared background value and its own image file.
   */
  static Object bnExitInitRepl() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnExitSymbol, backgroundColorProperty, noneColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnExitSymbol, imageProperty, "exit.jpg", textType);
  }
  
  /**
   * Queued copy of bnExitInitRepl, run by $define after all components exist.
   */
  static Object bnExitInitList() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(bnExitSymbol, backgroundColorProperty, noneColorValue, numberType);
    return runtime.setAndCoerceProperty$Ex(bnExitSymbol, imageProperty, "exit.jpg", textType);
  }
  
  /**
   * Calls the runtime's close-application primitive with no arguments, unlike Bn_Stop$Click, which
   * closes the screen.
   */
  public Object Bn_Exit$Click() throws Throwable
  {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
  }
  
  /**
   * Looks up the *the-null-value* global in the current form environment, with the runtime's null
   * value as the default, and returns it; it has no other effect.
   */
  public Object SoundRecorder1$StartedRecording() throws Throwable
  {
    runtime.setThisForm();
    return runtime.lookupGlobalVarInCurrentFormEnvironment(nullValueSymbol, runtime.$Stthe$Mnnull$Mnvalue$St);
  }
  
  /**
   * Value thunk for *the-null-value*; $define applies it and stores null in the global variable
   * environment.
   */
  static Object nullValueThunk()
  {
    return null;
  }
  
  /**
   * Deferred form of the screen property setters on the REPL branch of run; it must stay in step
   * with those seven calls.
   */
  static Object appPropertiesThunk() throws Throwable
  {
    runtime.setAndCoerceProperty$Ex(screen1Symbol, aboutScreenProperty, "Sample App", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, alignHorizontalProperty, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, appNameProperty, "SAMPLE RADIO", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundColorProperty, noneColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, backgroundImageProperty, "fagge-Copy.png", textType);
    runtime.setAndCoerceProperty$Ex(screen1Symbol, iconProperty, "ddds.jpg", textType);
    return runtime.setAndCoerceProperty$Ex(screen1Symbol, titleProperty, "Sample Radio Online", textType);
  }
  
  /**
   * Classic mode is set before super.onCreate runs, so it is already in place when the form's
   * creation code executes.
   */
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    AppInventorCompatActivity.setClassicModeFromYail(true);
    super.onCreate(savedInstanceState);
  }
  
  /**
   * Receives the formatted messages from the environment helpers and from exception paths; its
   * body is empty, so nothing is written.
   */
  public void androidLogForm(Object message)
  {
  }
  
  /**
   * Binds name to value in the form environment, so a later put for the same symbol replaces the
   * handler or component bound before.
   */
  public void addToFormEnvironment(Symbol name, Object value)
  {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
    this.form$Mnenvironment.put(name, value);
  }
  
  /**
   * Returns defaultValue when the environment has not been created yet or the name is unbound, so
   * callers can look up before run without a null check.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue)
  {
    boolean bound = this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name);
    return bound ? this.form$Mnenvironment.get(name) : defaultValue;
  }
  
  /**
   * Boolean.FALSE is the default, so an unbound name never compares equal to a component in
   * dispatchEvent.
   */
  public Object lookupInFormEnvironment(Symbol name)
  {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }
  
  /**
   * Unlike lookupInFormEnvironment there is no null check, so this requires run to have created
   * the environment first.
   */
  public boolean isBoundInFormEnvironment(Symbol name)
  {
    return this.form$Mnenvironment.isBound(name);
  }
  
  public void addToGlobalVarEnvironment(Symbol name, Object value)
  {
    // Same log-then-put pattern as addToFormEnvironment, but on the global variable environment.
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
    this.global$Mnvar$Mnenvironment.put(name, value);
  }
  
  /**
   * Conses onto the front; because $define does not reverse this list, the last event queued,
   * SoundRecorder1 StartedRecording, is registered first.
   */
  public void addToEvents(Object componentName, Object eventName)
  {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }
  
  /**
   * Conses one descriptor onto the front; $define reverses the list so containers are created
   * before the children declared after them.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk)
  {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }
  
  /**
   * Conses the (name, thunk) pair onto the front; $define reverses the list, so variables are
   * created in queue order.
   */
  public void addToGlobalVars(Object name, Object valueThunk)
  {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, valueThunk), this.global$Mnvars$Mnto$Mncreate);
  }
  
  /**
   * The thunk is expected to be a Promise; $define forces each one after reversing this list into
   * queue order.
   */
  public void addToFormDoAfterCreation(Object thunk)
  {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }
  
  /**
   * Passes the error's string form to RetValManager; a null error is passed on as null.
   */
  public void sendError(Object error)
  {
    RetValManager.sendError(error == null ? null : error.toString());
  }
  
  /**
   * Gets the message through the exception's getMessage named part, uses the error type of a
   * YailRuntimeError or "Runtime Error" otherwise, and shows an alert labelled "End Application".
   */
  public void processException(Object exception)
  {
    try
    {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      String errorType = exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error";
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), errorType, "End Application");
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Returns true only when a handler was found and ran without throwing; unknown components, stale
   * component objects and failing handlers all return false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args)
  {
    boolean handled = true;
    // Component names are stored as symbols, so the incoming string is interned before the binding
    // check.
    SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol))
    {
      // The identity comparison makes sure the event came from the object currently bound to that
      // name, so an event from a replaced component of the same name is ignored.
      if (lookupInFormEnvironment(componentSymbol) == component)
      {
        Object handler = lookupHandler(componentName, eventName);
        try
        {
          // The Object[] arguments are turned into a Scheme list and applied to the handler.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
        }
        catch (PermissionException e)
        {
          // A failing handler is always marked unhandled after it is reported, whichever branch
          // below reports it.
          e.printStackTrace();
          boolean fromThisForm = this == component;
          // A failing PermissionNeeded handler of the form itself is reported as an error instead of raising it again.
          if (!fromThisForm || !IsEqual.apply(eventName, "PermissionNeeded"))
          {
            PermissionDenied(component, eventName, e.getPermissionNeeded());
          }
          else
          {
            processException(e);
          }
          handled = false;
        }
        catch (Throwable e)
        {
          // Any other failure is logged, printed and shown through processException, and the event
          // counts as unhandled.
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
          handled = false;
        }
      }
      else
      {
        handled = false;
      }
    }
    else
    {
      // A component name missing from the form environment gets its delegation removed, so that
      // event is not routed to this form again.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
      handled = false;
    }
    return handled;
  }
  
  /**
   * Handlers are bound under names such as Bn_Play$Click, so the full name built from
   * componentName and eventName must match that form for the lookup to succeed; a missing handler
   * yields Boolean.FALSE.
   */
  public Object lookupHandler(Object componentName, Object eventName)
  {
    String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
    return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
  }
  
  /**
   * The order below matters: run fills the queues, the form binds itself so Screen1 can act as a
   * container, then events, global variables, deferred thunks, component creation, initializers
   * and Initialize follow.
   */
  @Override
  public void $define()
  {
    try
    {
      Language.setDefaults(Scheme.getInstance());
      try
      {
        // Exceptions from run are logged and reported, and setup continues with whatever run
        // managed to queue.
        run();
      }
      catch (Exception exception)
      {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      // Screen1 is published only once run has finished, and the form is bound under its own name
      // because components declared with Screen1 as container look it up here.
      Screen1 = this;
      addToFormEnvironment(screen1Symbol, this);
      LList events = this.events$Mnto$Mnregister;
      Pair eventPair;
      // Walks events$Mnto$Mnregister without reversing it, so registration follows the reverse of
      // declaration order.
      for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr())
      {
        try
        {
          eventPair = (Pair) rest;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = eventPair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventName == null ? null : eventName.toString());
      }
      try
      {
        // Queued before the reverse, so the null global is created after any variable run queued;
        // run queues none here, so it is the only one.
        addToGlobalVars(nullValueSymbol, nullValueThunk);
        LList varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr())
        {
          try
          {
            varPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol varSymbol;
          try
          {
            varSymbol = (Symbol) var;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each value thunk is applied with no arguments and its result stored under the
          // variable's symbol.
          addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forces deferred thunks in the order they were queued; off the REPL this list holds only
        // the appPropertiesThunk promise from run.
        for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr())
        {
          try
          {
            thunkPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // The reversed list is built once and walked three times, so every component exists before
        // any initializer runs, and every initializer has run before any Initialize call.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        // Create every component inside its container and store it in its field.
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr())
        {
          try
          {
            createPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Each descriptor is (container, type, name, init), read here by position with car, cadr
          // and caddr.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try
          {
            containerSymbol = (Symbol) containerName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          // The container must already be bound: Screen1 was bound above and arrangements precede
          // their children in the list.
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as its one constructor
          // argument.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          // Stores the new component in the field of the same name, for example the Bn_Play field,
          // which is why component symbols must match field names exactly.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol componentSymbol;
          try
          {
            componentSymbol = (Symbol) componentName;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding the component by name is what lets later children use it as a container and
          // lets dispatchEvent match events to it.
          addToFormEnvironment(componentSymbol, componentObject);
        }
        // Run the property initializers of the components.
        Pair initPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr())
        {
          try
          {
            initPair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // Entries whose init slot is Boolean.FALSE are skipped; for example DatePicker1, Image1
          // and Player1 were queued with no initializer.
          if (initThunk != Boolean.FALSE)
          {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr())
        {
          try
          {
            initializePair = (Pair) rest;
          }
          catch (ClassCastException e)
          {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Reads each component back from its field by name and passes it to callInitialize, in
          // creation order.
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      }
      catch (YailRuntimeError e)
      {
        processException(e);
      }
    }
    catch (Throwable undeclared)
    {
      throw rethrow(undeclared);
    }
  }
  
  @Override
  public void run()
  {
    // The caller's consumer is saved and replaced with VoidConsumer, so values written by
    // run(CallContext) are discarded.
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try
    {
      run(context);
      failure = null;
    }
    catch (Throwable thrown)
    {
      failure = thrown;
    }
    // runCleanup receives the saved consumer and any failure caught above, instead of the failure
    // propagating directly from here.
    ModuleBody.runCleanup(context, failure, consumer);
  }
  
  /** Throws any throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast is unchecked and erased, so the original throwable propagates unchanged; the
    // RuntimeException return type only lets callers write throw rethrow(...).
    throw (T) thrown;
  }
}
