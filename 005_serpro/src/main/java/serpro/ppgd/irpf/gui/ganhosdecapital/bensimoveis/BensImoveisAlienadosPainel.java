/*
 * Builds a table of disposed real estate with item, description and CPF columns, set through
 * titulosColunas. Its model is a BensImoveisTableModel over a ColecaoBensImoveis built from the
 * declaration that IRPFFacade's single instance holds.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensimoveis;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.bensimoveis.ColecaoBensImoveis;
import serpro.ppgd.irpf.gui.TabelaNegocio;

public final class BensImoveisAlienadosPainel extends TabelaNegocio {
    public BensImoveisAlienadosPainel() {
        titulosColunas = new String[] {"Item", "Relação de bens imóveis alienados", "CPF"};
    }
    
    @Override
    protected final void configurarModelo() {
        setModel(new BensImoveisTableModel(new ColecaoBensImoveis(IRPFFacade.getInstancia().getDeclaracao())));
    }
}
