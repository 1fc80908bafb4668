// Stand-in under a descriptive name: kotlin.jvm.functions.Function1 as the settings screens hand an
// update of the settings to the view model.
package unnamed;

public interface SettingsUpdate extends kotlin.jvm.functions.Function1 {
}
