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
		NoticeCard(onDismiss = {}, title = "به حافظهٔ جدید منتقل شوید", description = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", actionButtonText = "انتقال به حافظهٔ جدید", dismissButtonText = "بعدا", cardColorType = CardColorType.Info)
		// This card has a null description and shouldBlink set, so it shows the title-only,
		// blinking layout.
		NoticeCard(onDismiss = {}, title = "به حافظهٔ جدید منتقل شوید", description = null, actionButtonText = "انتقال به حافظهٔ جدید", dismissButtonText = "بعدا", isDismissButtonEnabled = true, cardColorType = CardColorType.Info, shouldBlink = true)
		// The remaining cards repeat the same text, so only cardColorType changes between them.
		NoticeCard(onDismiss = {}, title = "به حافظهٔ جدید منتقل شوید", description = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", actionButtonText = "انتقال به حافظهٔ جدید", dismissButtonText = "بعدا", isDismissButtonEnabled = true, cardColorType = CardColorType.Error)
		NoticeCard(onDismiss = {}, title = "به حافظهٔ جدید منتقل شوید", description = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", actionButtonText = "انتقال به حافظهٔ جدید", dismissButtonText = "بعدا", isDismissButtonEnabled = true, cardColorType = CardColorType.Success)
		NoticeCard(onDismiss = {}, title = "به حافظهٔ جدید منتقل شوید", description = "حافظهٔ جدید سرعت بالاتری دارد و پروژه‌های شما را امن‌تر نگه می‌دارد.", actionButtonText = "انتقال به حافظهٔ جدید", dismissButtonText = "بعدا", isDismissButtonEnabled = true, cardColorType = CardColorType.Warning)
		//@formatter:on
	}
}
