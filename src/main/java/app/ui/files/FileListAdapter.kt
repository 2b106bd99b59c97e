/*
 * Backs a RecyclerView in one of two modes fixed by the constructor: mode 0 shows settings rows
 * for a player control view, and mode 1 shows FileInfo rows for the large-file cleaner screen. The
 * untyped fields hold different objects in each mode, and each overridden adapter method branches
 * on mode before casting them. Mode 0 collapses rows whose feature the player lacks, while mode 1
 * shows each file's name, size, check state and type icon or thumbnail.
 */
package app.ui.files

import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComponentContainer
import app.cleaner.ui.DispatchLambda
import app.codes.SelectionHandler
import app.codes.FileRowHolder
import app.dropdown.ItemClickListener
import app.flow.AppUtils
import app.model.BaseMediaController
import app.div.parsing.StringDecoder
import app.usage.ActionClickListener
import androidx.viewbinding.ViewBindings
import androidx.media3.ui.PlayerControlView as MediaControlView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.checkbox.MaterialCheckBox
import com.manager.topclean.R
import com.manager.topclean.datas.FileInfo
import com.manager.topclean.module.files.LargeFileCleanerActivity
import java.io.Serializable

class FileListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
	/**
	 * Set once by the chosen constructor to 0 or 1; any value other than 0 takes the file-list
	 * branch.
	 */
	@JvmField
	val mode: Int
	/**
	 * The player control view in mode 0 or the LargeFileCleanerActivity in mode 1; each cast
	 * assumes the type that matches mode.
	 */
	@JvmField
	val host: KeyEvent.Callback
	/**
	 * Titles array in mode 0, item click listener in mode 1.
	 */
	@JvmField
	val primary: Any
	/**
	 * Per-row detail strings in mode 0, detail click listener in mode 1.
	 */
	@JvmField
	val secondary: Any
	/**
	 * Icons array in mode 0, mutable list of FileInfo rows in mode 1.
	 */
	@JvmField
	val extra: Any

	constructor(
		listener: MediaControlView,
		titles: Array<String>,
		icons: Array<Drawable>,
	) : super() {
		mode = 0
		host = listener
		primary = titles
		// Same length as titles and all null, so each row's detail view is hidden while its entry
		// stays null.
		secondary = arrayOfNulls<String>(titles.size)
		extra = icons
	}

	constructor(
		listener: LargeFileCleanerActivity,
		listItemClickListener: DispatchLambda,
		listItemDetailClickListener: SelectionHandler,
	) : super() {
		StringDecoder.decode(byteArrayOf(), byteArrayOf())
		mode = 1
		StringDecoder.decode(byteArrayOf(), byteArrayOf())
		host = listener
		primary = listItemClickListener
		secondary = listItemDetailClickListener
		extra = ArrayList<FileInfo>()
	}

	/**
	 * Valid only in mode 0, because host is cast to the player view. With no player attached it
	 * returns false for every index, so every row collapses. Row 0 needs code 13 to be available,
	 * row 1 needs both 30 and 29, and any other row is always shown.
	 */
	fun isPermissionGranted(index: Int): Boolean {
		val view = host as MediaControlView
		val controller = view.player ?: return false
		when (index) {
			0 -> {
				return (controller as BaseMediaController).isItemAvailable(13)
			}
			1 -> {
				return (controller as BaseMediaController).isItemAvailable(30)
				        && (view.player as BaseMediaController).isItemAvailable(29)
			}
			else -> return true
		}
	}

	/**
	 * In mode 1 the list starts empty, so the count is 0 until it gains entries.
	 */
	override fun getItemCount(): Int {
		return when (mode) {
			0 -> (primary as Array<*>).size
			else -> (extra as ArrayList<*>).size
		}
	}

	/**
	 * Mode 0 uses positions as stable IDs; mode 1 keeps the base behaviour, which returns
	 * RecyclerView.NO_ID.
	 */
	override fun getItemId(position: Int): Long {
		return when (mode) {
			0 -> position.toLong()
			else -> super.getItemId(position)
		}
	}

	@Suppress("UNCHECKED_CAST")
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		when (mode) {
			0 -> {
				val viewHolder = holder as SettingViewHolder
				if (isPermissionGranted(position)) {
					// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, which give a normal row. The 0
					// by 0 params below collapse an unsupported row while keeping positions
					// aligned with the arrays.
					viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(-1, -2)
				} else {
					viewHolder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
				}

				viewHolder.titleView.text = (primary as Array<String>)[position]
				val detail = (secondary as Array<String?>)[position]
				if (detail == null) {
					viewHolder.detailView.visibility = View.GONE
				} else {
					viewHolder.detailView.text = detail
				}
				val icon = (extra as Array<Drawable?>)[position]
				if (icon == null) {
					viewHolder.iconView.visibility = View.GONE
				} else {
					viewHolder.iconView.setImageDrawable(icon)
				}
			}
			else -> {
				val fileViewHolder = holder as FileRowHolder
				val fileInfo = (extra as ArrayList<FileInfo>)[fileViewHolder.layoutPosition]
				(fileViewHolder.binding.nameText as AppCompatTextView).text = fileInfo.name
				val formattedFileSize = AppUtils.formatFileSize(fileInfo.size)
				(fileViewHolder.binding.sizeText as AppCompatTextView).text = formattedFileSize
				val select = fileInfo.selected
				val checkBeans = fileViewHolder.binding.checkBox as MaterialCheckBox
				checkBeans.isChecked = select

				// Types 1 and 2 get fixed icons, types 9 and 12 load a center-cropped thumbnail
				// from the file path through Glide, and any other type falls back to the video
				// icon.
				when (fileInfo.type) {
					1 -> (fileViewHolder.binding.typeIcon as AppCompatImageView).setImageResource(R.drawable.icon_media)
					2 -> (fileViewHolder.binding.typeIcon as AppCompatImageView).setImageResource(R.drawable.icon_download)
					9, 12 -> {
						val activity = (host as LargeFileCleanerActivity).getActivity()
						Glide.with(activity).load(fileInfo.path)
							.transform(CenterCrop())
							.into(fileViewHolder.binding.typeIcon as AppCompatImageView)
					}
					else -> (fileViewHolder.binding.typeIcon as AppCompatImageView).setImageResource(R.drawable.icon_video)
				}

				StringDecoder.decode(byteArrayOf(), byteArrayOf())
				// Only type 12 rows show the select icon; the others set it to GONE so a recycled
				// view does not keep it visible.
				val visibility = if (12 == fileInfo.type) {
					View.VISIBLE
				} else {
					View.GONE
				}
				(fileViewHolder.binding.selectIcon as AppCompatImageView).visibility = visibility
				// Listeners are set on each bind so that a recycled holder acts on the FileInfo it
				// now shows.
				fileViewHolder.itemView.setOnClickListener(
					ActionClickListener(this, 10, fileInfo)
				)
				checkBeans.setOnClickListener(
					ItemClickListener(8, fileInfo, this, fileViewHolder)
				)
			}
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (mode) {
			0 -> {
				val activity = host as MediaControlView
				val view = LayoutInflater.from(activity.context)
					.inflate(R.layout.item_container, parent, false)
				SettingViewHolder(activity, view)
			}
			else -> {
				val v = LayoutInflater.from((host as LargeFileCleanerActivity).getActivity())
					.inflate(R.layout.layout_file_info_item, parent, false)
				// id always holds the child currently being looked up, so a missing child is named
				// in the thrown message. For example, if fileTypeView is absent, id is
				// R.id.fileTypeView when the checks stop.
				var id = R.id.checkBox
				val box = ViewBindings.findChildViewById<View>(v, R.id.checkBox) as MaterialCheckBox?
				if (box != null) {
					id = R.id.fileNameView
					val tx = ViewBindings.findChildViewById<View>(v, R.id.fileNameView) as AppCompatTextView?
					if (tx != null) {
						id = R.id.fileTypeView
						val im = ViewBindings.findChildViewById<View>(v, R.id.fileTypeView) as AppCompatImageView?
						if (im != null) {
							id = R.id.fileSizeView
							val ts = ViewBindings.findChildViewById<View>(v, R.id.fileSizeView) as AppCompatTextView?
							if (ts != null) {
								id = R.id.image_file_select
								val tt = ViewBindings.findChildViewById<View>(v, R.id.image_file_select) as AppCompatImageView?
								if (tt != null) {
									val favorite = ComponentContainer(
										v as ConstraintLayout, box, tx, im, ts, tt, 11
									)
									StringDecoder.decode(byteArrayOf(), byteArrayOf())
									return FileRowHolder(favorite)
								}
							}
						}
					}
				}
				// Names the first child view that could not be found
				val resourceName = v.resources.getResourceName(id)
				val s = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resourceName
				throw NullPointerException(s)
			}
		}
	}
}
