package serpro.ppgd.irpf.gui.rendpf;

import java.util.Iterator;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.dependentes.Dependente;
import serpro.ppgd.irpf.gui.ColecaoTableModel;
import serpro.ppgd.irpf.rendpf.ColecaoRendPFDependente;
import serpro.ppgd.irpf.rendpf.ItemRendPFDependente;
import serpro.ppgd.negocio.Alfa;
import serpro.ppgd.negocio.Informacao;

/** The dependents with income from persons and from abroad: item, CPF and the dependent's name. */
public final class RendPFDependentesTableModel extends ColecaoTableModel {

    private static final long serialVersionUID = 1L;

    public RendPFDependentesTableModel(ColecaoRendPFDependente colecao) {
        super(colecao);
    }

    @Override
    public int getColumnCount() {
        return 3;
    }

    @Override
    public String getColumnName(int coluna) {
        switch (coluna) {
        case 1: return "CPF";
        case 2: return "Nome";
        default: return super.getColumnName(coluna);
        }
    }

    @Override
    public Informacao getInformacao(int linha, int coluna) {
        ItemRendPFDependente item = (ItemRendPFDependente) ((ColecaoRendPFDependente) getColecao()).recuperarLista().get(linha);
        switch (coluna) {
        case 1:
            return item.getCpf();
        case 2:
            // the name of the declaration's dependent with this CPF
            Iterator<?> dependentes = IRPFFacade.getInstancia().getDependentes().recuperarLista().iterator();
            while (dependentes.hasNext()) {
                Dependente dependente = (Dependente) dependentes.next();
                if (!item.getCpf().isVazio() && dependente.getCpfDependente().naoFormatado().equals(item.getCpf().naoFormatado())) {
                    return dependente.getNome();
                }
            }
            return new Alfa();
        default:
            return super.getInformacao(linha, coluna);
        }
    }
}
