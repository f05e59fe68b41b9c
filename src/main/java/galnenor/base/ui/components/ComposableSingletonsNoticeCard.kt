package galnenor.base.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import galnenor.base.ui.model.CardColorType

// Sample notice cards, one per color type.
@Composable
fun noticeCardsContent() {
	// Cards stack from the top, aligned to the start edge.
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		//@formatter:off
		NoticeCard(onClick = {}, onClose = {}, title = "به حافظهٔ جدید منتقل شوید", subtitle = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", text = "انتقال به حافظهٔ جدید", secondaryText = "بعدا", type = CardColorType.Info)
		// This card has a null subtitle, so it shows the title-only layout.
		NoticeCard(onClick = {}, onClose = {}, title = "به حافظهٔ جدید منتقل شوید", subtitle = null, text = "انتقال به حافظهٔ جدید", secondaryText = "بعدا", showClose = true, type = CardColorType.Info)
		// The remaining cards repeat the same text, so only type changes between them.
		NoticeCard(onClick = {}, onClose = {}, title = "به حافظهٔ جدید منتقل شوید", subtitle = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", text = "انتقال به حافظهٔ جدید", secondaryText = "بعدا", showClose = true, type = CardColorType.Error)
		NoticeCard(onClick = {}, onClose = {}, title = "به حافظهٔ جدید منتقل شوید", subtitle = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", text = "انتقال به حافظهٔ جدید", secondaryText = "بعدا", showClose = true, type = CardColorType.Success)
		NoticeCard(onClick = {}, onClose = {}, title = "به حافظهٔ جدید منتقل شوید", subtitle = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", text = "انتقال به حافظهٔ جدید", secondaryText = "بعدا", showClose = true, type = CardColorType.Warning)
		//@formatter:on
	}
}
