// Stands in for App Inventor's EventDispatcher: routes a component's events to the forms registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher
{
  /** For each dispatcher, for each event name, the names of the components registered for it. */
  private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    registry.computeIfAbsent(dispatcher, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new HashSet<>()).add(componentName);
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName)
  {
    registeredNames(dispatcher, eventName).remove(componentName);
  }

  /** Offers the event to the component's dispatcher under each name registered for it; true when one handled it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args)
  {
    HandlesEventDispatching dispatcher = component.getDispatchDelegate();
    boolean handled = false;
    // A copy, since a handler's dispatcher may unregister a name meanwhile.
    for (String name : new ArrayList<>(registeredNames(dispatcher, eventName)))
    {
      handled |= dispatcher.dispatchEvent(component, name, eventName, args);
    }
    return handled;
  }

  public static String makeFullEventName(String componentName, String eventName)
  {
    return componentName + "$" + eventName;
  }

  private static Set<String> registeredNames(HandlesEventDispatching dispatcher, String eventName)
  {
    return registry.getOrDefault(dispatcher, new HashMap<>()).getOrDefault(eventName, new HashSet<>());
  }
}
