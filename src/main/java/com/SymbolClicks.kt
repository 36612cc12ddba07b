package com

import android.view.View
import india.naof.vkl.igin.packmain.ui.fragments.games.Game
import india.naof.vkl.igin.packmain.ui.fragments.games.Level2

// A symbol view's click: passes on the entry of the symbol list that this view was given
open class SymbolClick(val pick: (Int) -> Unit, val symbols: List<Int>, val entry: Int) :
    View.OnClickListener {
    override fun onClick(v: View) = pick(symbols[entry])
}

// The int tells apart the views sharing a listener class: 0 for one of the first four views
// (entries 0 to 2), 1 for one of the last three (entries 4 to 6), 2 for the fourth (entry 3).

class SymbolTap(game: Game, symbols: List<Int>, n: Int) : SymbolClick(game::revealSymbol, symbols, n * 4)
class SymbolPress(game: Game, symbols: List<Int>, n: Int) : SymbolClick(game::revealSymbol, symbols, n * 4 + 1)
class SymbolSelect(game: Game, symbols: List<Int>, n: Int) : SymbolClick(game::revealSymbol, symbols, n * 4 + 2)
class SymbolHold(game: Game, symbols: List<Int>, n: Int) : SymbolClick(game::revealSymbol, symbols, n + 1)

class SymbolPickListener(level: Level2, symbols: List<Int>, n: Int) : SymbolClick(level::getResourceImage, symbols, n * 4)
class SymbolDropListener(level: Level2, symbols: List<Int>, n: Int) : SymbolClick(level::getResourceImage, symbols, n * 4 + 1)
class SymbolSelectListener(level: Level2, symbols: List<Int>, n: Int) : SymbolClick(level::getResourceImage, symbols, n * 4 + 2)
class SymbolTapListener(level: Level2, symbols: List<Int>, n: Int) : SymbolClick(level::getResourceImage, symbols, n + 1)
