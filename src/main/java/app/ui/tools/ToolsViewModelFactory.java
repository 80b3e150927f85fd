package app.ui.tools;

import androidx.lifecycle.a1_2;

/**
 * Adds nothing to a1_2, and all its behaviour comes from that superclass.
 */
public final class ToolsViewModelFactory extends a1_2 {}
