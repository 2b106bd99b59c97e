/*
 * Wraps one TabsData as a Component variant in a final field.
 */
package ui.model2;

public final class TabsComponent extends Component {   public final TabsData value;   public TabsComponent(TabsData value) {      this.value = value;   }}
