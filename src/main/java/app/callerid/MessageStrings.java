/*
 * Supplies Thai text for the caller-ID screens. The constructor assigns message fields that are
 * not declared here, so they are inherited from Localization.MessageBase. Because the constructor
 * is protected, only code in this package or a subclass can create an instance. Several texts
 * repeat across separate fields, so each use can be changed on its own.
 */
package app.callerid;

public final class MessageStrings extends Localization.MessageBase{

	protected MessageStrings(){

		noResultsLowCoverage="ไม่มีผลการค้นหาเพราะการครอบคลุมของเครือข่ายต่ำ";
		privateNumber="หมายเลขส่วนตัว...";
		searching="กำลังค้นหา...";
		callEnded="เสร็จสิ้นการโทร";
		noAnswer="ไม่ตอบรับ";
		other="อื่นๆ";
		redial="โทรอีกครั้ง";
		callNow="โทรเลย!";
		save="บันทึก";
		// The literal "##1" token is stored as part of the text. Nothing in this class substitutes
		// a value for it, so the code that shows this message must do that.
		missedCallAt="สายไม่ได้รับเมื่อ: ##1";
		contactSaved="บันทึกการติดต่อแล้ว";
		newContact="ติดต่อใหม่";
		send="ส่ง";
		foundIn="พบใน";
		foundInContacts="พบในรายชื่อผู้ติดต่อ";
		writeReviewOptional="เขียนข้อคิดเห็น(ถ้ามี)";
		ratingSent="ส่งการให้คะแนนแล้ว";
		rateCompany="ให้คะแนนบริษัทนี้";
		settings="การตั้งค่า";
		callerIdSettings="การตั้งค่าชื่อผู้โทร";
		missedCallTitle="สายไม่ได้รับ";
		missedCallDescription="ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังมีสายที่ไม่รับ";
		// Same text as callEnded, but kept in its own field. Editing one does not change the
		// other.
		completedCallTitle="เสร็จสิ้นการโทร";
		completedCallDescription="ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังเสร็จสิ้นการโทร";
		// Same text as noAnswer, and held separately in the same way.
		noAnswerTitle="ไม่ตอบรับ";
		noAnswerDescription="ชื่อผู้โทรจะขึ้นพร้อมตัวเลือกให้บันทึกหมายเลขหรือโทรกลับ หลังไม่มีการรับสาย";
		realTimeCallerId="ชื่อผู้โทรตามเวลาจริง";
		realTimeCallerIdDescription="ระบุชื่อผู้โทร - แม้ว่าจะไม่ได้อยู่ในรายชื่อติดต่อของคุณ";
		extraOptions="เพิ่มเติม";
		showCallerIdForContacts="แสดงชื่อผู้โทรเพื่อติดต่อในรายชื่อผู้ติดต่อของคุณ";
		realTimeCallerIdPosition="ตำแหน่งชื่อผู้โทรตามเวลาจริง";
		placement="การกำหนด";
		top="สูงสุด";
		center="ศูนย์กลาง";
		bottom="ต่ำสุด";
		about="เกี่ยวกับ";
		readTermsAndPrivacy="อ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
		version="เวอร์ชั่น";
		currentScreen="หน้าจอปัจจุบัน";
		changesTakeEffect="การเปลี่ยนแปลงจะเกิดขึ้นในอีกไม่กี่นาที";
		note="โปรดสังเกต";
		realTimeCallerIdRequirement="ชื่อผู้โทรตามเวลาจริงจะใช้งานได้ก็ต่อเมื่อมีการเปิดการใช้งานฟีเจอร์ชื่อผู้โทรอื่นอย่างน้อยหนึ่งฟีเจอร์";
		freeCallerId="ชื่อผู้โทรฟรี";
		// Two newlines split this into a main paragraph and a closing line pointing to the terms
		// and privacy text.
		freeCallerIdIntro="ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nอ่านเงื่อนไขการใช้และความเป็นส่วนตัว";
		// Same text as settings, but kept separate so the button label can differ from the screen
		// title.
		settingsButton="การตั้งค่า";
		// Starts with the same paragraph as freeCallerIdIntro, but the part after the blank line
		// differs. A change to the shared paragraph has to be made in both fields.
		freeCallerIdConsent="ชื่อผู้โทรแบบฟรีๆ มีให้แล้วตอนนี้ โดยจะระบุชื่อผู้โทรให้กับคุณ – แม้จะไม่ได้อยู่ในรายชื่อติดต่อของคุณก็ตาม ชื่อผู้โทรจะแสดงขึ้นมาในรูปแบบป๊อปอัพหลังการโทร และคุณก็สามารถปรับแต่งได้เต็มที่ตามต้องการ สามารถเปิด/ปิด การใช้งานชื่อผู้โทรเมื่อใดก็ได้ในการตั้งค่า\n\nการใช้บริการนี้ จะถือว่าคุณได้ยอมรับข้อตกลงอนุญาตให้ใช้สิทธิ์แก่ผู้ใช้ปลายทาง และนโยบายความเป็นส่วนตัว (รวมถึงข้อมูลเกี่ยวกับคุ้กกี้) แล้ว หากคุณไม่ยอมรับ กรุณาปิดการใช้งาน Caller ID ในการตั้งค่า";
		goToApp="ไปยังแอพพลิเคชั่น";

	}
}
