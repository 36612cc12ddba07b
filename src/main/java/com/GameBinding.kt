package com

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import india.naof.vkl.igin.R

// The views of fragment_game that level 1 reads; the three views the intro shows are found in root
class GameBinding(
    val root: ConstraintLayout,
    val img1Lvl1: ImageView,
    val img2Lvl1: ImageView,
    val img3Lvl1: ImageView,
    val imgLose: ImageView,
    val imgSym1: ImageView,
    val imgSym2: ImageView,
    val imgSym3: ImageView,
    val imgSym4: ImageView,
    val imgSym5: ImageView,
    val imgSym6: ImageView,
    val imgSym7: ImageView,
    val imgWin: ImageView,
    val level1: LinearLayout,
    val textLife: TextView
) {
    val imageView1: ImageView = ViewCompat.requireViewById(root, R.id.imageView1)
    val imageView2: ImageView = ViewCompat.requireViewById(root, R.id.imageView2)
    val imageView3: ImageView = ViewCompat.requireViewById(root, R.id.imageView3)
}
