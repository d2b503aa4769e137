package com.prirevio.cm.util;

/*
 *  It is a utility class to parse the html data, extract meta data from it. 
 */
public class Parser {
	
	
    // returns the value of meta tag description         
    public static  String  getDescription(String html){
        //stores the value of meta tag description 
        String result="";
        
        //split the whole html text data 
        String [] contents   = html.split("</head>");
        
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
 
        for(int i=0; i<metatags.length; i++) {
           //check whether the META tag has description in it. 
           //the content value is expected to start right after ` name="description" content="`
           if(metatags[i].indexOf("name=\"description\"") != -1  && metatags[i].length() > 31){
              result = metatags[i];
              int end= result.indexOf(">");
              result = metatags[i].substring(29,end-1);
           }
       }
       
       return result;
    }
 
    // returns the value of meta tag keywords         
    public static  String  getKeywords(String html){
        //stores the value of meta tag keywords 
        String result="";
        
        //split the whole html text data 
        String [] contents   = html.split("</head>");
        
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
 
        for(int i=0; i<metatags.length; i++) {
           //check whether the META tag has keywords in it. 
           //the content value is expected to start right after ` name="keywords" content="`
           if(metatags[i].indexOf("name=\"keywords\"") != -1  && metatags[i].length() > 28){
              result = metatags[i];
              int end= result.indexOf(">");
              result = metatags[i].substring(26,end-1);
           }
       }
       
       return result;
    }
    
    // returns the title from the html text  
    public static  String  getTtile(String html){
        String title = "";
        int    start=html.toUpperCase().indexOf("<TITLE>");     
        int    end=html.toUpperCase().indexOf("</TITLE>");
        if(start != -1 && end >= start+7 && html.length() > start+7){
           title = html.substring(start+7,end);
        }
        return  title;
    }
     
}
