/*
 * Fills a result field from a receipt-number key when that key holds a single range whose start
 * equals its end. The observer reads the value field at index 0 and the key field at indexes 1 and
 * 2 through getConteudoAtual, and clears the result when the single range spans more than one
 * number.
 */
package serpro.ppgd.irpf.contribuinte;

import java.util.StringTokenizer;

import serpro.ppgd.negocio.Codigo;
import serpro.ppgd.negocio.Informacao;
import serpro.ppgd.negocio.Observador;

/**
 * Observador que preenche o campo resultado quando o campo chave possui um único
 * intervalo no formato inicio-fim com início igual ao fim; caso contrário limpa o campo resultado.
 */
public final class ReciboSequenciaObserver extends Observador {

    /**
     * Source of the range text, read at index 1 for the non-blank check and at index 2 for the
     * ranges.
     */
    private Codigo campoChave;
    /**
     * Must be editable and non-blank at index 0 for anything to happen.
     */
    private Codigo campoValor;
    private Informacao campoResultado;

    public ReciboSequenciaObserver(Codigo campoChave, Codigo campoValor, Informacao campoResultado) {
        this.campoChave = campoChave;
        this.campoValor = campoValor;
        this.campoResultado = campoResultado;
    }

    public final void notifica(Object observado, String propriedade, Object valorAntigo, Object valorNovo) {
        // Notifications for the "Val-Property" property are ignored entirely.
        if (!"Val-Property".equals(propriedade)){
           String conteudoValor = this.campoValor.getConteudoAtual(0);
            String conteudoChave;
            StringTokenizer tokenizer;
            // If any condition fails, including a key with several comma-separated ranges, the
            // result field is left untouched rather than cleared.
            if(!this.campoValor.isReadOnly() && conteudoValor != null && conteudoValor.trim().length() > 0
                    && (conteudoChave = this.campoChave.getConteudoAtual(1)) != null && conteudoChave.trim().length() > 0
                    && (tokenizer = new StringTokenizer(this.campoChave.getConteudoAtual(2), ",")).countTokens() == 1) {
                String intervalo = tokenizer.nextToken();
                // Example: "123-123" splits into "123" and "123", which parse as equal longs, so
                // the result is set to "123"; "100-105" gives different numbers and the result is
                // cleared.
                String[] partes = intervalo.split("-");
                long inicio = Long.parseLong(partes[0]);
                long fim = Long.parseLong(partes[1]);
                if(fim == inicio) {
                    // The first part is stored as typed, so "0123-123" stores "0123" because the
                    // comparison was done on the parsed numbers.
                    this.campoResultado.setConteudo(partes[0]);
                }else {
                    this.campoResultado.clear();
                }
            }
        }
    }
}
