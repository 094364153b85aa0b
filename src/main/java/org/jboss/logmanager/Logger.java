/*
 * Intercepts JBoss LogManager's logRaw to copy each log record into the agent's log sink before
 * control passes to OriginMethod.call(). When both the sink flag and this plugin's flag are on,
 * weaveLogRaw turns an ExtLogRecord into a LineLog in category "AppLog": the level and exception
 * class go into tags, and thread, logger and source names go into fields. It adds a trace tag
 * through LogTracer and then sends the entry. Stack depth and the enable switch come from
 * WeaveConf's static fields.
 */
package org.jboss.logmanager;

import java.util.HashMap;
import java.util.Map;

import valvadex.agent.api.weaving.OriginMethod;
import valvadex.agent.api.weaving.Weaving;
import valvadex.agent.conf.ConfLogSink;
import valvadex.jboss.logging3_3.WeaveConf;
import valvadex.logsink.LineLog;
import valvadex.logsink.fw.LogTracer;

@Weaving
public class Logger {

    public void logRaw(ExtLogRecord record) {
        // Any Throwable from building or sending the copy is swallowed, so OriginMethod.call()
        // below still runs even if the capture fails.
        try {
            if (ConfLogSink.logsink_enabled && WeaveConf.trace_jboss_logging_enabled) {
                // appenderName is passed as null; weaveLogRaw never reads it.
                weaveLogRaw(record, null);
            }
        } catch (Throwable t) {
        }
         OriginMethod.call();
    }
     
    public void weaveLogRaw(ExtLogRecord record,String appenderName){
        if(record != null){
            LineLog lineLog = new LineLog();
            Map<String, String> tags = new HashMap<String, String>();
            Map<String, String> fields = new HashMap<String, String>();
            lineLog.time = record.getMillis();
            if(record.getLevel() !=null){
                tags.put("level", record.getLevel().getName());
            }
            if(record.getThreadName()!=null){
                fields.put("threadName", record.getThreadName());
            }
            if(record.getLoggerName()!=null){
                fields.put("loggerName", record.getLoggerName());
            }
            if(record.getLoggerClassName()!=null){
                fields.put("loggeClass", record.getLoggerClassName());
            }
            // Both parts are required; for example, class "com.a.B" and method "run" give
            // "com.a.B.run".
            if(record.getSourceClassName()!=null&&record.getSourceMethodName()!=null){
              fields.put("loggerSource",new StringBuilder(record.getSourceClassName()).append(".").append(record.getSourceMethodName()).toString());
            }
            Throwable thr =  record.getThrown();
            // With a throwable, content is the optional message line, then "Class: message", then
            // stack frames.
            if(thr!=null){
               tags.put("exception", thr.getClass().getName() );
               StringBuilder sb = new StringBuilder();
               if(record.getMessage()!=null){sb.append(record.getMessage()).append("\n");}
        
               sb.append(thr.getClass().getName()).append(": ")
               .append(thr.getMessage()).append("\n");
               StackTraceElement[] stackTraceElements = thr.getStackTrace();
               // A depth of 0, which is also where WeaveConf puts negative settings, leaves out
               // all frames; otherwise e.g. depth 50 on a 3-frame trace appends 3 lines.
               if(WeaveConf.trace_jboss_logging_stack_depth>0){
                   int len = Math.min(WeaveConf.trace_jboss_logging_stack_depth, stackTraceElements.length );
                   for(int i= 0 ; i < len ;i++){
                       sb.append("\t").append(stackTraceElements[i]);
                       sb.append("\n");
                   }
               }
               lineLog.content = sb.toString();  
            }else{
                // With no throwable and a null message, content keeps whatever LineLog starts
                // with.
                String message = record.getMessage();
                if(message !=null){
                    lineLog.content = message;
                }
                
            }
            lineLog.category = "AppLog";
            lineLog.fields.putStringMapAll(fields);
            lineLog.tags.putStringMapAll(tags);
            // The trace tag is attached before send so the sent entry carries it.
            LogTracer.addTraceTag(lineLog);
            LogTracer.send(lineLog);
        }        
    }

  
}
