/*
 * Supplies the Japanese wording for the caller ID screens and settings by filling, in one
 * constructor, text fields inherited from Localization.MessageBase; nothing here reads or formats
 * those texts.
 */
package app.callerid;

/** Japanese texts for the caller ID screens and settings. */
public final class CallerIdStrings extends Localization.MessageBase {

    /**
     * Each field is set exactly once here to a plain literal, so editing a translation means
     * changing only the string, never the field name the base class expects.
     */
    protected CallerIdStrings() {
        noResultsLowCoverage = "電波の受信状況が悪いため結果を表示できません。";
        privateNumber = "私用電話番号...";
        searching = "検索中...";
        callEnded = "通話終了";
        noAnswer = "着信しませんでした";
        other = "その他";
        redial = "リダイアル";
        callNow = "今すぐコールする！";
        save = "保存";
        // The literal ##1 marks where another value goes in the sentence; keep it intact when
        // editing.
        missedCallAt = "##1に着信がありました";
        contactSaved = "連絡先が保存されました";
        newContact = "新規連絡先";
        send = "送信";
        // Starts with a space and has no subject, so it reads as a suffix placed after another
        // name.
        foundIn = " 内に発見しました";
        foundInContacts = "連絡先内に発見しました";
        writeReviewOptional = "レビューを書く（任意）";
        ratingSent = "レビューが送信されました";
        rateCompany = "会社の評価";
        settings = "設定";
        callerIdSettings = "発信者番号通知機能設定";
        missedCallTitle = "不在着信";
        missedCallDescription = "不在着信後に発信者番号が表示され、番号保存またはかけ直しのオプションが表示されます。";
        completedCallTitle = "終了した通話";
        completedCallDescription = "通話終了後に発信者番号が表示され、番号保存またはかけ直しのオプションが表示されます。";
        noAnswerTitle = "着信しませんでした";
        noAnswerDescription = "不在着信の後に発信者番号が表示され、番号保存またはかけ直しのオプションが表示されます。";
        realTimeCallerId = "リアルタイム発信者番号通知";
        realTimeCallerIdDescription = "発信者を特定 - あなたの連絡先リストにない発信者も特定します。";
        extraOptions = "追加オプション";
        showCallerIdForContacts = "電話帳内の連絡先の発信者番号を表示";
        realTimeCallerIdPosition = "リアルタイム発信者番号の配置";
        placement = "プレースメント";
        top = "上部";
        center = "中央";
        bottom = "下部";
        about = "設定について";
        readTermsAndPrivacy = "「利用とプライバシーの規約」をお読みください";
        version = "バージョン";
        currentScreen = "現在の画面";
        changesTakeEffect = "数分で変更が有効になります";
        note = "注意:";
        // Only states the rule that real-time caller ID needs another caller ID option enabled;
        // nothing here enforces it.
        realTimeCallerIdRequirement = "リアルタイム発信者番号通知は、少なくても他にひとつの発信者番号通知機能が有効でなければ有効にできません";
        freeCallerId = "無料発信者番号通知";
        // Opens with the particle に, so it finishes a sentence begun by a preceding name; \n\n
        // separates paragraphs.
        freeCallerIdIntro = "に無料発信者番号通知機能が加わりました。連絡先リストにない発信者も特定可能です。発信者番号通知は通話後にポップアップとして表示され、お好みに合わせて調整していただけます。\n\n発信者番号通知機能は設定からいつでもオンまたはオフにすることができます。\n\n「利用とプライバシーの規約」をお読みください";
        settingsButton = "設定";
        // Shares its opening with freeCallerIdIntro but ends with consent wording instead of the
        // terms prompt.
        freeCallerIdConsent = "に無料発信者番号通知機能が加わりました。連絡先リストにない発信者も特定可能です。発信者番号通知は通話後にポップアップとして表示され、お好みに合わせて調整していただけます。\n\nこのアプリを使用することにより、あなたはEULA （エンドユーザー向け使用許諾契約）とクッキーに関する説明を含むプライバシーポリシーに同意したものとみなされます。同意いただけない場合は設定から発信者番号通知を無効にしてください。";
        goToApp = "アプリに移動";
    }
}
