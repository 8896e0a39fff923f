/*
 * Table for the bens móveis list with three column titles; its criarModelo sets a
 * ModeloTabelaBensMoveis over a new ColecaoBensMoveis built from the facade's current declaração.
 */
package serpro.ppgd.irpf.gui.ganhosdecapital.bensmoveis;

import serpro.ppgd.irpf.IRPFFacade;
import serpro.ppgd.irpf.ganhosdecapital.bensmoveis.ColecaoBensMoveis;
import serpro.ppgd.irpf.gui.BaseTable;

public final class TabelaBensMoveis extends BaseTable
{
  public TabelaBensMoveis()
  {
    this.titulosColunas = new String[] { "Item", "Relação de bens móveis alienados", "CPF" };
  }

  @Override
  protected final void criarModelo()
  {
    setModel(new ModeloTabelaBensMoveis(new ColecaoBensMoveis(IRPFFacade.getInstancia().getDeclaracao())));
  }
}
