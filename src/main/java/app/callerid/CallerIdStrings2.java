/*
 * Supplies the Ukrainian texts for the caller ID screens, the settings page and the first-run
 * notices. The constructor assigns the message fields inherited from Localization.MessageBase.
 * Being protected, the constructor can only be called from this package or a subclass.
 */
package app.callerid;

/**
 * Ukrainian caller ID texts.
 */
public final class CallerIdStrings2 extends Localization.MessageBase {

    /**
     * Only the fields assigned below get Ukrainian text; any other inherited field keeps whatever
     * value the base class gives it.
     */
    protected CallerIdStrings2() {
        noResultsLowCoverage = "Не було жодних результатів через погане покриття мережі.";
        privateNumber = "Приватний номер…";
        searching = "Пошук…";
        callEnded = "Виклик завершено";
        noAnswer = "Жодної відповіді";
        other = "Інше";
        redial = "Повторний виклик";
        callNow = "Подзвонити зараз!";
        save = "Зберегти";
        // The ##1 marker is part of the stored text, so keep it unchanged when editing this
        // translation.
        missedCallAt = "Пропущений виклик: ##1";
        contactSaved = "Контакт збережено";
        newContact = "Новий контакт";
        send = "Надіслати";
        foundIn = "Знайдено у";
        foundInContacts = "Знайдено у контактах";
        writeReviewOptional = "Написати відгук (необов'язково)";
        ratingSent = "Оцінку надіслано";
        rateCompany = "Оцінити цю компанію";
        // Lowercase on purpose, so the word can sit inside a sentence. settingsButton holds the
        // same text.
        settings = "налаштування";

        // The words Caller ID are left untranslated here and in the other entries, so the feature
        // name reads the same throughout the Ukrainian texts.
        callerIdSettings = "Налаштування Caller ID";
        missedCallTitle = "Пропущений виклик";
        missedCallDescription = "Caller ID після пропущеного виклику, з можливістю зберегти номер або передзвонити.";
        completedCallTitle = "Виклик завершено";
        completedCallDescription = "Caller ID після завершеного виклику, з можливістю зберегти номер або передзвонити.";
        noAnswerTitle = "Жодної відповіді";
        noAnswerDescription = "Caller ID після виклику, на який не відповіли, з можливістю зберегти номер або передзвонити.";
        realTimeCallerId = "Caller ID у реальному часу";
        realTimeCallerIdDescription = "Дізнайтеся, хто Вам дзвонить, — навіть якщо його немає у списку контактів.";
        extraOptions = "Додаткові опції";
        showCallerIdForContacts = "Показати Caller ID контактів у телефонній книзі";

        // The heading, the group label and the three choices below name the positions offered for
        // the real-time caller ID window.
        realTimeCallerIdPosition = "Розміщення Caller ID у реальному часу";
        placement = "Розміщення";
        top = "Нагорі";
        center = "По центру";
        bottom = "Унизу";
        about = "Про програму";
        readTermsAndPrivacy = "Прочитайте Умови користування і конфіденційності";
        version = "Версія";
        currentScreen = "Поточний екран";
        changesTakeEffect = "Зміни буде зроблено через кілька хвилин";
        note = "Увага";
        realTimeCallerIdRequirement = "Caller ID у реальному часу може бути активним, якщо активовано хоча б ще одну опцію caller ID.";

        freeCallerId = "Безкоштовний Caller ID";
        // The text opens with a lowercase verb phrase, so it reads as the continuation of a name
        // placed before it; the \n\n pairs split it into paragraphs.
        freeCallerIdIntro = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nВключайте/виключайте Caller ID в налаштуваннях у будь-який час.\n\nПрочитайте Умови користування і конфіденційності";
        settingsButton = "налаштування";
        // Same opening as freeCallerIdIntro. Only the closing paragraphs differ, with a
        // consent notice and a way to opt out.
        freeCallerIdConsent = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nКористуючись цим сервісом, ви погоджуєтеся з Ліцензійною угодою для кінцевого користувача та Політикою конфіденційності (також містить відомості про файли cookie).\n\nЯкщо ви з чимось не погоджуєтеся, будь ласка, вимкніть Caller ID в меню налаштувань.";
        // Last entry set by the constructor; a new text for this locale goes in this constructor
        // beside the others.
        goToApp = "Перейти до додатків";
    }
}
