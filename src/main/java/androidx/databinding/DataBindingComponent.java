package androidx.databinding;

/**
 * The app's binding component; an Android build generates it. The app declares no instance
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
