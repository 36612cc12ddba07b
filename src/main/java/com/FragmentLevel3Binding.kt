package com

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import india.naof.vkl.igin.R

// The views of fragment_level3 that level 3 reads
class FragmentLevel3Binding(val root: View) {
    val level3: LinearLayout = ViewCompat.requireViewById(root, R.id.level3)
    val textLife3: TextView = ViewCompat.requireViewById(root, R.id.textLife3)
    val img1Lvl3: ImageView = ViewCompat.requireViewById(root, R.id.img1Lvl3)
    val img2Lvl3: ImageView = ViewCompat.requireViewById(root, R.id.img2Lvl3)
    val img3Lvl3: ImageView = ViewCompat.requireViewById(root, R.id.img3Lvl3)
    val img4Lvl3: ImageView = ViewCompat.requireViewById(root, R.id.img4Lvl3)
    val img5Lvl3: ImageView = ViewCompat.requireViewById(root, R.id.img5Lvl3)
    val imgSym13: ImageView = ViewCompat.requireViewById(root, R.id.imgSym13)
    val imgSym23: ImageView = ViewCompat.requireViewById(root, R.id.imgSym23)
    val imgSym33: ImageView = ViewCompat.requireViewById(root, R.id.imgSym33)
    val imgSym43: ImageView = ViewCompat.requireViewById(root, R.id.imgSym43)
    val imgSym53: ImageView = ViewCompat.requireViewById(root, R.id.imgSym53)
    val imgSym63: ImageView = ViewCompat.requireViewById(root, R.id.imgSym63)
    val imgSym73: ImageView = ViewCompat.requireViewById(root, R.id.imgSym73)
    val imgWin3: ImageView = ViewCompat.requireViewById(root, R.id.imgWin3)
    val imgLose3: ImageView = ViewCompat.requireViewById(root, R.id.imgLose3)

    companion object {
        // With a null parent, as the other levels inflate theirs
        fun inflate(inflater: LayoutInflater) =
            FragmentLevel3Binding(inflater.inflate(R.layout.fragment_level3, null, false))
    }
}
