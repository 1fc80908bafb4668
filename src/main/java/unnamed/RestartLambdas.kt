/*
 * Restart lambdas for composables in AppComposables.kt, plus small click handlers for their
 * controls. Each restart class stores a composable's arguments and the caller's changed flags. Its
 * f takes the composer as the first argument, ignores the second, calls the composable again and
 * returns Unit. Classes that serve two composables or actions choose by tag, and any tag but the
 * named one takes the other branch. The click handlers capture the view model or a state setter
 * and call it when invoked.
 */
package unnamed

import com.fenrorio.app.core.ServerNode

// The restart lambdas that AppComposables.kt installs in its recompose scopes: each replays its
// composable with the captured arguments and the caller's flags, bit 0 forced on.

private fun restartFlags(changed: Int): Int = o50.G(changed or 1)

// Tag 1 replays the add-server sheet, any other the all-servers sheet.
class rd0(private val viewModel: qc, private val onDismiss: s90, private val changed: Int, private val tag: Byte) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        val composer = first as za0
        // restartFlags turns changed 6 into 7 before o50.G, while 5 passes through unchanged.
        if (tag.toInt() == 1) AddServerSheet(viewModel, onDismiss, composer, restartFlags(changed))
        else AllServersSheet(viewModel, onDismiss, composer, restartFlags(changed))
        return Unit
    }
}

/**
 * tag is ignored; f replays AppBackground with the captured content.
 */
class p2(private val content: dp, private val changed: Int, @Suppress("UNUSED_PARAMETER") tag: Byte) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        AppBackground(content, first as za0, restartFlags(changed))
        return Unit
    }
}

// Tag 0 replays the popup (first, second, third: onDismiss, properties, content); tag 5 a server
// row (view model, server, onClick).
class c6(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val changed: Int,
    private val tag: Byte,
) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        val composer = first as za0
        // Inside f, first is the composer parameter, so the captured values are read through this.
        // A tag other than 0 casts them as a server row's arguments and fails at replay if they
        // are the popup's.
        if (tag.toInt() == 0) AppPopup(this.first as s90, this.second as ey, third as dp, composer, restartFlags(changed))
        else ServerRow(this.first as qc, this.second as ServerNode, third as s90, composer, restartFlags(changed))
        return Unit
    }
}

// Tag 2 replays the simple layout (modifier, content); tag 12 the status messages (view model,
// tunnel state).
class hp1(private val tag: Byte, private val changed: Int, private val first: Any?, private val second: Any?) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        val composer = first as za0
        // The same shadowing as in c6 applies: the captured pair is this.first and this.second,
        // and any tag but 2 replays the status messages.
        if (tag.toInt() == 2) SimpleLayout(this.first as cx0, this.second as ha0, composer, restartFlags(changed))
        else StatusMessages(this.first as qc, this.second as ju1, composer, restartFlags(changed))
        return Unit
    }
}

/**
 * Replays ServerGrid with the view model, tunnel state and show-all callback; tag is ignored.
 */
class td0(
    private val viewModel: qc,
    private val tunnelState: ju1,
    private val onShowAll: s90,
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") tag: Byte,
) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        ServerGrid(viewModel, tunnelState, onShowAll, first as za0, restartFlags(changed))
        return Unit
    }
}

/**
 * Has no tag; the two sheet flags are the values captured when it was made, not read again at
 * replay.
 */
class pd0(
    private val viewModel: qc,
    private val onHeaderClick: s90,
    private val showAllSheet: Boolean,
    private val onShowAllSheetChange: da0,
    private val showAddSheet: Boolean,
    private val onAddSheetChange: da0,
    private val changed: Int,
) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        ServersPanel(viewModel, onHeaderClick, showAllSheet, onShowAllSheetChange, showAddSheet, onAddSheetChange,
            first as za0, restartFlags(changed))
        return Unit
    }
}

/**
 * tag is ignored; replays the empty servers screen.
 */
class ce0(private val viewModel: qc, private val changed: Int, @Suppress("UNUSED_PARAMETER") tag: Byte) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        EmptyServersScreen(viewModel, first as za0, restartFlags(changed))
        return Unit
    }
}

/**
 * Has no tag; size is the captured button size.
 */
class xd0(private val viewModel: qc, private val tunnelState: ju1, private val size: Float, private val changed: Int) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        ConnectButton(viewModel, tunnelState, size, first as za0, restartFlags(changed))
        return Unit
    }
}

/**
 * tag is ignored; replays Header with its click callback.
 */
class vd0(private val onClick: s90, private val changed: Int, @Suppress("UNUSED_PARAMETER") tag: Byte) : ha0 {
    override fun f(first: Any?, second: Any?): Any {
        Header(onClick, first as za0, restartFlags(changed))
        return Unit
    }
}

// The panel's sheet switches: tags 1 and 2 open a sheet, 0 and 3 close it.
class od0(private val setShown: da0, private val tag: Byte) : s90 {
    override fun invoke(): Any {
        // Any tag besides 1 and 2 passes false, not only 0 and 3.
        setShown.i(tag.toInt() == 1 || tag.toInt() == 2)
        return Unit
    }
}

// A tile's click (tag 2) or long click (tag 1), each with its haptic tick first.
class uo(private val haptics: cd0, private val action: s90, private val tag: Byte) : s90 {
    override fun invoke(): Any? {
        // Tag 1 gives LongPress feedback and any other tag TextHandleMove; the action runs after
        // the feedback, and its result is returned as is.
        haptics.performHapticFeedback(
            if (tag.toInt() == 1) androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress
            else androidx.compose.ui.hapticfeedback.HapticFeedbackType.TextHandleMove,
        )
        return action.invoke()
    }
}

// A server's click (tag 0) selects it; its long click (tag 1) toggles it as a favourite.
class ud0(private val viewModel: qc, private val server: ServerNode, private val tag: Byte) : s90 {
    override fun invoke(): Any {
        // Any tag but 0 toggles the favourite.
        if (tag.toInt() == 0) viewModel.selectNode(server) else viewModel.toggleFavorite(server)
        return Unit
    }
}

// The power button (tag 0) and the auto-select chip (tag 1).
class wd0(private val viewModel: qc, private val tag: Byte) : s90 {
    override fun invoke(): Any {
        // Any tag but 0 runs autoSelect.
        if (tag.toInt() == 0) viewModel.toggleConnection() else viewModel.autoSelect()
        return Unit
    }
}

// VpnHelper.drawIcon's replay (tag 19).
class IconPainterBlock(
    @Suppress("UNUSED_PARAMETER") tag: Byte,
    private val changed: Int,
    private val helper: VpnHelper,
    private val drawable: android.graphics.drawable.Drawable,
) : ha0 {
    /**
     * tag is ignored; replays drawIcon on the same helper with the captured drawable.
     */
    override fun f(first: Any?, second: Any?): Any {
        helper.drawIcon(drawable, first as za0, restartFlags(changed))
        return Unit
    }
}
