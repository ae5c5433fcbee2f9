/*
 * A class-keyed event handler; the op code chooses between asking and delivering.
 */
package unnamed;

/** Takes player events by class: op code -1 asks for the classes taken, 0 and up deliver one. */
public interface EventSubscriber {
    Class[] handleEvent(Class eventClass, Object event, int opCode);
}
