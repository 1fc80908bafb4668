/*
 * Twelve icon shapes, which AppIcon passes to IconPainter to choose what is drawn.
 */
package unnamed;

// The app's icons, in the order that IconPainter draws them.
public enum IconShape {
    Power,
    Plus,
    Sparkles,
    ChevronDown,
    ChevronRight,
    ChevronLeft,
    Clipboard,
    Refresh,
    Star,
    Check,
    Copy,
    Close
}
