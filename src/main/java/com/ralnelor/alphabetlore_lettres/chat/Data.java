/*
 * Supplies the fixed question list and the reply list, paired by index: the reply at position i
 * answers the question at position i, and each list holds ten entries.
 */
package com.ralnelor.alphabetlore_lettres.chat;

import java.util.ArrayList;

public class Data {
    public static ArrayList<String> getMessages(){

        ArrayList<String> list = new ArrayList<>();

        list.add("Hi.. ! ");
        list.add("How are you \uD83D\uDE01 ?");
        list.add("What your name ?");
        list.add("Where are you now ?");
        list.add("Why Are you scary ??");
        list.add("Who is your Friends");
        list.add("Where i can find you ?");
        list.add("Really !!");
        list.add("Why Are you Camming");
        list.add("Do you Want Any Things?");


        return list;
    }
    /**
     * The order here must match getMessages, since the adapter looks up a reply by the tapped
     * question's position.
     */
    public static ArrayList<String> getResponse(){

        ArrayList<String> list = new ArrayList<>();

        list.add("Hi! Welcome to my chat ");
        list.add(" I am very Good ");
        list.add("alphabet lore");
        list.add("Iam now in outside ");
        list.add("Because i want PLAY WITH some one");
        list.add("FRIENDS rainbow");
        list.add("I am now in your Home H ");
        list.add("Yeahh haahh ");
        list.add("hahhahahhah i dont know");
        list.add("Yes i love  this application plz give me 5 stars and comment : "+"http://play.google.com/store/apps/details?id=com.ralnelor.alphabetlore_lettres");


        return list;
    }
    /**
     * Rebuilds the whole reply list on every call and returns one entry; an index outside 0 to 9
     * throws IndexOutOfBoundsException.
     */
    public static String getResponseOf(int index){
        return getResponse().get(index);
    }

}
