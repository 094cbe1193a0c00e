package app.callerid;

/**
 * Ukrainian caller ID texts.
 */
public final class CallerIdStrings2 extends Localization.MessageBase {

    /**
     * All texts assign fields inherited from Localization.MessageBase. The protected constructor
     * limits who can create this set: subclasses and classes in this package.
     */
    protected CallerIdStrings2() {
        noResultsPoorCoverage = "Не було жодних результатів через погане покриття мережі.";
        privateNumber = "Приватний номер…";
        search = "Пошук…";
        callEnded = "Виклик завершено";
        noAnswer = "Жодної відповіді";
        other = "Інше";
        redial = "Повторний виклик";
        callNow = "Подзвонити зараз!";
        save = "Зберегти";
        // The "##1" marker is left in the text as is. Keep it unchanged in any edit of this
        // translation.
        missedCall = "Пропущений виклик: ##1";
        contactSaved = "Контакт збережено";
        newContact = "Новий контакт";
        send = "Надіслати";
        foundIn = "Знайдено у";
        foundInContacts = "Знайдено у контактах";
        feedbackOptional = "Написати відгук (необов'язково)";
        ratingSent = "Оцінку надіслано";
        rateCompany = "Оцінити цю компанію";
        // Lowercase on purpose, so the word can sit inside a sentence. settingsLower holds the
        // same text.
        settings = "налаштування";

        callerIdSettings = "Налаштування Caller ID";
        missedCallTitle = "Пропущений виклик";
        callerIdAfterMissed = "Caller ID після пропущеного виклику, з можливістю зберегти номер або передзвонити.";
        callEndedTitle = "Виклик завершено";
        callerIdAfterEnded = "Caller ID після завершеного виклику, з можливістю зберегти номер або передзвонити.";
        noAnswerTitle = "Жодної відповіді";
        callerIdAfterUnanswered = "Caller ID після виклику, на який не відповіли, з можливістю зберегти номер або передзвонити.";
        callerIdRealTime = "Caller ID у реальному часу";
        findOutCaller = "Дізнайтеся, хто Вам дзвонить, — навіть якщо його немає у списку контактів.";
        extraOptions = "Додаткові опції";
        showCallerIdBottom = "Показати Caller ID контактів у телефонній книзі";

        callerIdPosition = "Розміщення Caller ID у реальному часу";
        position = "Розміщення";
        top = "Нагорі";
        center = "По центру";
        bottom = "Унизу";
        about = "Про програму";
        readTermsPrivacy = "Прочитайте Умови користування і конфіденційності";
        version = "Версія";
        currentScreen = "Поточний екран";
        changesInMinutes = "Зміни буде зроблено через кілька хвилин";
        warning = "Увага";
        callerIdActiveHint = "Caller ID у реальному часу може бути активним, якщо активовано хоча б ще одну опцію caller ID.";

        freeCallerId = "Безкоштовний Caller ID";
        // Starts in lowercase, mid-sentence, so the text reads as a continuation of whatever is
        // shown before it. "\n\n" splits the paragraphs.
        freeCallerIdDescription = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nВключайте/виключайте Caller ID в налаштуваннях у будь-який час.\n\nПрочитайте Умови користування і конфіденційності";
        settingsLower = "налаштування";
        // Same opening as freeCallerIdDescription. Only the closing paragraphs differ, with a
        // consent notice and a way to opt out.
        freeCallerIdDescriptionAlt = "тепер має безкоштовний Caller ID. За ним Ви можете визначити абонента — навіть якщо його немає у списку контактів. Caller ID буде відображатися у спливаючому вікні після дзвінків, і Ви можете повністю налаштувати його на свій розсуд.\n\nКористуючись цим сервісом, ви погоджуєтеся з Ліцензійною угодою для кінцевого користувача та Політикою конфіденційності (також містить відомості про файли cookie).\n\nЯкщо ви з чимось не погоджуєтеся, будь ласка, вимкніть Caller ID в меню налаштувань.";
        goToApps = "Перейти до додатків";
    }
}
