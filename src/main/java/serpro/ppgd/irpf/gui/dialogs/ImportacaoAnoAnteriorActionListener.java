/*
 * Hands every action event to the owning PainelResultadoImportacaoAnoAnterior's
 * botaoOkActionPerformed, so the attached control runs that panel's OK handling with the original
 * event.
 */
package serpro.ppgd.irpf.gui.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ImportacaoAnoAnteriorActionListener implements ActionListener {
    private PainelResultadoImportacaoAnoAnterior painelImportacao;
    
    
    ImportacaoAnoAnteriorActionListener(PainelResultadoImportacaoAnoAnterior painel){
        this.painelImportacao = painel;
    }
    

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.painelImportacao.botaoOkActionPerformed(e);
    }
}
