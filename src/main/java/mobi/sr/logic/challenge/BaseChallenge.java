package mobi.sr.logic.challenge;

import mobi.sr.common.proto.compiled.Base$BaseChallengeProto;

import java.util.ArrayList;
import java.util.List;

/**
 * Описание испытания из базы: день, картинка и классы машин, которые в нем участвуют.
 */
public class BaseChallenge {

    private int id;

    private int baseId;

    private int day;

    private String image;

    private List<String> classes = new ArrayList<>();

    public BaseChallenge(int id) {
        this.id = id;
    }

    /**
     * Заполнение из прото; классы заменяются списком из прото
     */
    public void load(Base$BaseChallengeProto proto) {
        this.id = proto.getId();
        this.baseId = proto.getBaseId();
        this.day = proto.getDay();
        this.image = proto.getImage();
        this.classes.clear();
        this.classes.addAll(proto.getClassesList());
    }

    public int getId() {
        return id;
    }

    public int getBaseId() {
        return baseId;
    }

    public int getDay() {
        return day;
    }

    public String getImage() {
        return image;
    }

    public List<String> getClasses() {
        return classes;
    }
}
