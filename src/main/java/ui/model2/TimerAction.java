/*
 * Wraps one TimerParams as an Action variant in a final field.
 */
package ui.model2;

public final class TimerAction extends Action {   public final TimerParams value;   public TimerAction(TimerParams value) {      this.value = value;   }}
