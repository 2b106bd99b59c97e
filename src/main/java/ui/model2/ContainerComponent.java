/*
 * Wraps one ContainerData as a Component variant in a final field.
 */
package ui.model2;

public final class ContainerComponent extends Component {   public final ContainerData value;   public ContainerComponent(ContainerData value) {      this.value = value;   }}
