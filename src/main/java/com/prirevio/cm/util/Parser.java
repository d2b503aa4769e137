package com.prirevio.cm.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 *  It is a utility class to parse the html data, extract meta data from it. 
 */
public class Parser {
	
	// the quoted value of the content attribute of a META tag, found before the tag's end
	private static final Pattern CONTENT = Pattern.compile("^[^>]*content\\s*=\\s*([\"'])(.*?)\\1", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	
    // returns the value of meta tag description         
    public static  String  getDescription(String html){
        //stores the value of meta tag description 
        String result="";
        
        //split the whole html text data 
        String [] contents   = html.split("(?i)</head>");
        
        //it validates the array splitting, considering only a split that found the </head> tag
        if(contents == null || contents.length <= 1){
           // Text that ends right at the closing head tag also lands here, because split drops the
           // trailing empty piece and leaves one element.
           return result;
        }
        
        //taking the <header> part of html text
        String head  =  contents[0];
        
        //convert to lower case for comparison
        head         = head.toLowerCase();
        
        //split all the META tags in html text 
        String [] metatags = head.split("<meta");
        
        //the same META tags as written, to take the values from
        String [] written = contents[0].split("(?i)<meta");
 
        for(int i=0; i<metatags.length; i++) {
           //check whether the META tag has description in it. 
           //the value is taken from its content attribute, as written
           if(metatags[i].indexOf("name=\"description\"") != -1  && metatags[i].length() > 31){
              // Indexes line up because both arrays split the same head on the meta tag ignoring
              // case; written keeps the original case of the value.
              Matcher content = CONTENT.matcher(written[i]);
              // Later matches overwrite earlier ones, so the last description tag wins, and a last
              // tag without quoted content gives "" even after an earlier hit.
              result = content.find() ? content.group(2) : "";
           }
       }
       
       return result;
    }
 
    // returns the value of meta tag keywords         
    public static  String  getKeywords(String html){
        //stores the value of meta tag keywords 
        String result="";
        
        //split the whole html text data 
        String [] contents   = html.split("(?i)</head>");
        
        //it validates the array splitting, considering only a split that found the </head> tag
        if(contents == null || contents.length <= 1){
           return result;
        }
        
        //taking the <header> part of html text
        String head  =  contents[0];
        
        //convert to lower case for comparison
        head         = head.toLowerCase();
        
        //split all the META tags in html text 
        String [] metatags = head.split("<meta");
        
        //the same META tags as written, to take the values from
        String [] written = contents[0].split("(?i)<meta");
 
        for(int i=0; i<metatags.length; i++) {
           //check whether the META tag has keywords in it. 
           //the value is taken from its content attribute, as written
           if(metatags[i].indexOf("name=\"keywords\"") != -1  && metatags[i].length() > 28){
              Matcher content = CONTENT.matcher(written[i]);
              // As with the description, the last keywords tag wins.
              result = content.find() ? content.group(2) : "";
           }
       }
       
       return result;
    }
    
    // returns the title from the html text  
    public static  String  getTtile(String html){
        String title = "";
        // Only the first bare title tag counts; a title tag with attributes is not found.
        int    start=html.toUpperCase().indexOf("<TITLE>");     
        int    end=html.toUpperCase().indexOf("</TITLE>");
        // The end tag found may come before the opening tag, which this rejects. For
        // "<title>Hi</title>", start is 0 and end is 9, giving "Hi".
        if(start != -1 && end >= start+7 && html.length() > start+7){
           title = html.substring(start+7,end);
        }
        return  title;
    }
     
}
