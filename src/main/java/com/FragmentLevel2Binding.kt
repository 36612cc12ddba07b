package com

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import india.naof.vkl.igin.R

// The views of fragment_level2 that level 2 reads
class FragmentLevel2Binding(val root: View) {
    val level2: LinearLayout = ViewCompat.requireViewById(root, R.id.level2)
    val textLife2: TextView = ViewCompat.requireViewById(root, R.id.textLife2)
    val image1: ImageView = ViewCompat.requireViewById(root, R.id.image1)
    val image2: ImageView = ViewCompat.requireViewById(root, R.id.image2)
    val image3: ImageView = ViewCompat.requireViewById(root, R.id.image3)
    val image4: ImageView = ViewCompat.requireViewById(root, R.id.image4)
    val img1Lvl2: ImageView = ViewCompat.requireViewById(root, R.id.img1Lvl2)
    val img2Lvl2: ImageView = ViewCompat.requireViewById(root, R.id.img2Lvl2)
    val img3Lvl2: ImageView = ViewCompat.requireViewById(root, R.id.img3Lvl2)
    val img4Lvl2: ImageView = ViewCompat.requireViewById(root, R.id.img4Lvl2)
    val imgSym12: ImageView = ViewCompat.requireViewById(root, R.id.imgSym12)
    val imgSym22: ImageView = ViewCompat.requireViewById(root, R.id.imgSym22)
    val imgSym32: ImageView = ViewCompat.requireViewById(root, R.id.imgSym32)
    val imgSym42: ImageView = ViewCompat.requireViewById(root, R.id.imgSym42)
    val imgSym52: ImageView = ViewCompat.requireViewById(root, R.id.imgSym52)
    val imgSym62: ImageView = ViewCompat.requireViewById(root, R.id.imgSym62)
    val imgSym72: ImageView = ViewCompat.requireViewById(root, R.id.imgSym72)
    val imgWin2: ImageView = ViewCompat.requireViewById(root, R.id.imgWin2)
    val imgLose2: ImageView = ViewCompat.requireViewById(root, R.id.imgLose2)

    companion object {
        fun bind(view: View) = FragmentLevel2Binding(view)
    }
}
